package unnamed;

/**
 * Plain holder. The setters store values without checks, so null callbacks are accepted.
 */
public final class SelectionHandles implements sg1 {
    public boolean enabled;
    public w42 startCallback;
    public w42 endCallback;
    public vg1 topLeft;
    public vg1 topRight;
    public vg1 bottomLeft;
    public vg1 bottomRight;
    public vg1 midLeft;
    public vg1 midRight;
    public vg1 midTop;
    public vg1 midBottom;

    @Override // unnamed.sg1
    public final void setEndCallback(kg1 callback) {
        // The kg1 argument is stored in a w42 field, so kg1 must be assignable to w42.
        this.endCallback = callback;
    }

    @Override // unnamed.sg1
    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override // unnamed.sg1
    public final void setStartCallback(kg1 callback) {
        this.startCallback = callback;
    }

    @Override // unnamed.sg1
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
