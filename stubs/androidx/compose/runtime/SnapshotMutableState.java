// Stand-in for Compose's snapshot state object: there are no snapshots; a write of a different value asks every
// host to recompose from its root.
package androidx.compose.runtime;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposeHostView;

final class SnapshotMutableState<T> implements MutableState<T> {
    private volatile T value;

    SnapshotMutableState(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        if (!Intrinsics.areEqual(this.value, value)) {
            this.value = value;
            ComposeHostView.invalidateAll();
        }
    }
}
