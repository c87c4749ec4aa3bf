/*
 * Calls zg1.Q0 at a fixed index as a one-argument function, storing each Boolean result in a
 * shared ObjectRef before returning it, so the caller can read the last result afterwards.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class IndexedPredicate extends Lambda implements Function1 {
    public final Ref.ObjectRef holder;
    public final int index;
    public IndexedPredicate(Ref.ObjectRef booleanHolder, int index) {
        super(1);
        this.holder = booleanHolder;
        this.index = index;
    }
    @Override
    public final Object invoke(Object state) {
        Boolean value = ((zg1) state).Q0(this.index);
        this.holder.element = value;
        return value;
    }
}
