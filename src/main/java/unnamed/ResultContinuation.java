/*
 * Resumes vf3.p0 with 0L and itself after a suspension, keeping the resumed value in result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final vf3 owner;

    public ResultContinuation(vf3 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets p0 tell this resumption apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.p0(0L, this);
    }
}
