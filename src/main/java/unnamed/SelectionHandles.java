package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Plain holder. The setters store values without checks, so null callbacks are accepted.
 */
public final class SelectionHandles implements sg1 {
    public boolean enabled;
    public Lambda startCallback;
    public Lambda endCallback;
    public s01 topLeft;
    public s01 topRight;
    public s01 bottomLeft;
    public s01 bottomRight;
    public s01 midLeft;
    public s01 midRight;
    public s01 midTop;
    public s01 midBottom;

    @Override // unnamed.sg1
    public final void setEndCallback(kg1 callback) {
        // The kg1 argument is stored in a Lambda field, so kg1 must be assignable to Lambda.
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
