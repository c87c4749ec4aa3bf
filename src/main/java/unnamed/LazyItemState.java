/*
 * Holds an index and an offset as snapshot int states, together with an IndexWindow that follows
 * every index change. The kind given at construction picks the window's parameters and the wording
 * of the failure message; any kind other than 1 acts as kind 0. updateIndexAndOffset checks the
 * index before it writes anything, then writes the index, updates the window and writes the
 * offset.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public final class LazyItemState {
    public Object lastKey;

    public final int kind;

    /**
     * Takes i as the starting index, i2 as the offset and i3 as the kind.
     */
    public LazyItemState(int i, int i2, int i3) {
        this.kind = i3;
        switch (i3) {
            case 0:
            default:
                this.indexState = new SnapshotMutableIntStateImpl(i);
                this.offsetState = new SnapshotMutableIntStateImpl(i2);
                this.scrollAnimation = new IndexWindow(i, 90, 200);
                break;
            case 1:
                this.indexState = new SnapshotMutableIntStateImpl(i);
                this.offsetState = new SnapshotMutableIntStateImpl(i2);
                this.scrollAnimation = new IndexWindow(i, 30, 100);
                break;
        }
    }
    public boolean isScrolling;
    public final SnapshotMutableIntStateImpl indexState;
    public final SnapshotMutableIntStateImpl offsetState;
    public final IndexWindow scrollAnimation;

    public final void updateIndexAndOffset(int index, int offset) {
        switch (this.kind) {
            case 0: {
                // The int is widened to float for the comparison, so only negative indexes fail.
                boolean nonNegative = index >= 0.0f;
                if (!nonNegative) {
                    Checks.fail("Index should be non-negative");
                }
                this.indexState.setIntValue(index);
                this.scrollAnimation.update(index);
                this.offsetState.setIntValue(offset);
                break;
            }
            default: {
                boolean nonNegative = index >= 0.0f;
                if (!nonNegative) {
                    // The message includes the value; an index of -1 gives "Index should be
                    // non-negative (-1)".
                    Checks.fail("Index should be non-negative (" + index + ')');
                }
                this.indexState.setIntValue(index);
                this.scrollAnimation.update(index);
                this.offsetState.setIntValue(offset);
                break;
            }
        }
    }
}
