/*
 * A continuation that keeps a resume value, a BooleanRef and a label for rg.a, which it calls
 * again with itself on each resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class SuspendContinuation3 extends ContinuationImpl {
    public Object value;
    public Ref.BooleanRef state;
    public int label;
    public final rg owner;

    public SuspendContinuation3(rg owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Sets the sign bit of label before re-entering owner.a.
        this.label |= Integer.MIN_VALUE;
        return owner.a(this);
    }
}
