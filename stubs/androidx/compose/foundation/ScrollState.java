// Stand-in for Compose foundation's ScrollState, of a scrolling row or column: nothing is laid out, so the position
// stays at its start.
package androidx.compose.foundation;

public final class ScrollState {
    public final int value;

    ScrollState(int value) {
        this.value = value;
    }
}
