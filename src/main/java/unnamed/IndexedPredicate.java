package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedPredicate extends w42 implements Function1 {
    public final xj3 holder;
    public final int index;
    public IndexedPredicate(xj3 booleanHolder, int index) {
        super(1);
        this.holder = booleanHolder;
        this.index = index;
    }
    @Override
    public final Object invoke(Object state) {
        Boolean value = ((zg1) state).Q0(this.index);
        // The value is also kept in holder.a, so it stays readable after the call.
        this.holder.a = value;
        return value;
    }
}
