// Stand-in for Compose foundation's ScrollingContainerElement: nothing is laid out or flung, so it is a no-op.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import unnamed.BringIntoViewSpec;
import unnamed.FlingBehavior;
import unnamed.MutableInteractionSource;
import unnamed.Orientation;
import unnamed.OverscrollEffect;
import unnamed.ScrollableState;

public final class ScrollingContainerElement implements Modifier {
    public ScrollingContainerElement(BringIntoViewSpec bringIntoViewSpec, OverscrollEffect overscrollEffect, FlingBehavior flingBehavior, MutableInteractionSource interactionSource, Orientation orientation, ScrollableState state, boolean enabled, boolean reverseScrolling, boolean useLocalOverscroll) {
    }
}
