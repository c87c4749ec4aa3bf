/*
 * A continuation frame for a suspending collect. It keeps an action, a saved value and a label
 * across suspensions, and re-enters CollectSupport.collect when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SuspendContinuation extends ContinuationImpl {

    public Function2 action;
    public Object saved;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the top bit of label and keeps the rest, so collect can see that it is being
        // resumed with this frame.
        this.label |= Integer.MIN_VALUE;
        return CollectSupport.collect(null, null, null, this);
    }

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
