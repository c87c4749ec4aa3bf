// Stand-in for Compose's int state (mutableIntStateOf): a write of a different value asks every host to recompose.
package androidx.compose.runtime;

import unnamed.ComposeHostView;

public final class SnapshotMutableIntStateImpl {
    private volatile int value;

    public SnapshotMutableIntStateImpl(int value) {
        this.value = value;
    }

    public int getIntValue() {
        return value;
    }

    public void setIntValue(int value) {
        if (this.value != value) {
            this.value = value;
            ComposeHostView.invalidateAll();
        }
    }
}
