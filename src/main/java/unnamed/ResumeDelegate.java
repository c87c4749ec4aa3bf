/*
 * Frame for a suspending vf3.Q0: on resumption it stores the result, sets the sign bit of label
 * and calls Q0 again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeDelegate extends ContinuationImpl {
    public final vf3 owner;
    public Object result;
    public int label;
    public ResumeDelegate(vf3 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.Q0(this);
    }
}
