/*
 * Frame for a suspending call run through a Function2. It keeps the resumed result, a state label,
 * and two saved locals (savedValue and savedEntry) across suspension. On resumption it passes
 * itself back to the owner's invoke with a null first argument, so the owner continues from this
 * frame's label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class ResumeContinuation2 extends ContinuationImpl {
    public final Function2 owner;
    public Object result;
    public int label;
    public Object savedValue;
    public mf1 savedEntry;
    public ResumeContinuation2(Function2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    // Stores the result, flags the resumption and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
