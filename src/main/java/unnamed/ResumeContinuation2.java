package unnamed;

public final class ResumeContinuation2 extends nl0 {
    public final rf1 owner;
    public Object result;
    public int label;
    public Object savedValue;
    public mf1 savedEntry;
    public ResumeContinuation2(rf1 owner, ll0 continuation) {
        super(continuation);
        this.owner = owner;
    }
    // Stores the result, flags the resumption and re-enters the suspending call.
    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of label keep their earlier value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
