/*
 * Suspension state for SuspendingTask.execute. invokeSuspend stores the resumed result, sets
 * label's sign bit and calls execute again with this object, which lets execute tell a resume from
 * a first call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoryContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public StoryContinuation(SuspendingTask owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
