package unnamed;

public final class IndexedPredicate extends w42 implements lk1 {
    public final xj3 holder;
    public final int index;
    public IndexedPredicate(xj3 booleanHolder, int index) {
        super(1);
        this.holder = booleanHolder;
        this.index = index;
    }
    @Override
    public final Object b(Object state) {
        Boolean value = ((zg1) state).Q0(this.index);
        // The value is also kept in holder.a, so it stays readable after the call.
        this.holder.a = value;
        return value;
    }
}
