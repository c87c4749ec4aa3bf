package unnamed;

public final class ResumeContinuation extends ContinuationFrame {

    public Object savedValue;
    public PendingEntry savedEntry;
    public Object result;
    public int label;

    public final SuspendTarget target;

    public ResumeContinuation(SuspendTarget target, ContinuationFrame frame) {
        super(frame);
        this.target = target;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Sets the sign bit in label to mark this frame as resumed before it is handed back to
        // execute.
        this.label |= Integer.MIN_VALUE;
        return this.target.execute(null, this);
    }
}
