// Stand-in for Compose foundation's ScrollableState.
package unnamed;

public interface ScrollableState {
    // The stand-in's lists are not measured, so they have no extent to scroll in.
    default boolean getCanScrollForward() {
        return false;
    }

    default boolean getCanScrollBackward() {
        return false;
    }

    default boolean isScrollInProgress() {
        return false;
    }

    // dispatchRawDelta: the delta that the state consumed.
    default float dispatchRawDelta(float delta) {
        return 0f;
    }
}
