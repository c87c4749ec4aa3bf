package unnamed;

public final class StoryContinuation extends ResumableBase {
    public Object L$0;
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public StoryContinuation(SuspendingTask owner, Resumable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so execute reuses this continuation instead of
        // creating one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
