/*
 * A continuation frame for a suspending call on a SuspendTarget. It saves a value, an entry and a
 * label across suspensions, and re-enters the target when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {

    public Object savedValue;
    public PendingEntry savedEntry;
    public Object result;
    public int label;

    public final SuspendTarget target;

    public ResumeContinuation(SuspendTarget target, ContinuationImpl frame) {
        super(frame);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps the other bits, so execute can tell a resume with
        // this frame from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.target.execute(null, this);
    }
}
