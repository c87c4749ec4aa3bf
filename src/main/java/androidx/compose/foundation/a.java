/*
 * Builds Compose modifier chains: each helper appends one element (a background, click handling,
 * focus, or a clipped scrolling container) to the incoming modifier with then, so the caller's
 * modifiers stay in front of the new one. Several helpers take an int mask whose set bits replace
 * an argument with its default before they delegate to a fuller overload. The click helpers all
 * end in a ClickableElement, and a separate key test decides which hardware keys count as a click.
 */
package androidx.compose.foundation;

import android.view.KeyEvent;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

import unnamed.BringIntoViewSpec;
import unnamed.ClipModifiers;
import unnamed.ComposedModifiers;
import unnamed.ContainerDefaults;
import unnamed.FlingBehavior;
import unnamed.Indication;
import unnamed.IndicationNodeFactory;
import unnamed.KeyCodes;
import unnamed.KeyEvents;
import unnamed.MutableInteractionSource;
import unnamed.Orientation;
import unnamed.OverscrollEffect;
import unnamed.Role;
import unnamed.ScrollClipShapes;
import unnamed.ScrollableState;
import unnamed.Shape;
import unnamed.Shapes;

public abstract class a {
    /**
     * Appending with then keeps the earlier modifiers outermost, and the background uses the given
     * packed color shaped by shape.
     */
    public static final Modifier a(Modifier modifier, long color, Shape shape) {
        return modifier.then(new BackgroundElement(color, shape));
    }

    /**
     * Convenience overload: the background fills the plain rectangle shape.
     */
    public static Modifier b(Modifier modifier, long color) {
        return a(modifier, color, Shapes.rectangle);
    }

    /**
     * A non-null indication travels inside the ClickableElement with the interaction source, and a
     * null one gives an element with no indication; in both cases role, enabled and onClick are
     * passed through unchanged and the result is appended after modifier.
     */
    public static final Modifier c(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled, Role role, Function0 onClick) {
        Modifier then;
        if (indication != null) {
            then = new ClickableElement(interactionSource, indication, false, enabled, null, role, onClick);
        } else if (indication == null) {
            then = new ClickableElement(interactionSource, null, false, enabled, null, role, onClick);
        } else {
            Modifier empty = Modifier.Companion;
            then = interactionSource != null ? c.a(empty, interactionSource, indication).then(new ClickableElement(interactionSource, null, false, enabled, null, role, onClick)) : ComposedModifiers.composed(empty, new b(indication, enabled, role, onClick));
        }
        return modifier.then(then);
    }

    /**
     * Mask bit 4 forces enabled to true and bit 16 drops role to null; for example i = 20 gives an
     * enabled click with no role, whatever was passed.
     */
    public static Modifier d(Modifier modifier, MutableInteractionSource interactionSource, IndicationNodeFactory indication, boolean enabled, Role role, Function0 onClick, int i) {
        if ((i & 4) != 0) {
            enabled = true;
        }
        return c(modifier, interactionSource, indication, enabled, (i & 16) != 0 ? null : role, onClick);
    }

    /**
     * Mask bits 1 and 2 reset enabled to true and the label string to null; this element has no
     * interaction source or indication, and passes true where the other click helpers pass false.
     */
    public static Modifier e(Modifier modifier, boolean enabled, String str, Function0 onClick, int i) {
        if ((i & 1) != 0) {
            enabled = true;
        }
        if ((i & 2) != 0) {
            str = null;
        }
        return modifier.then(new ClickableElement(null, null, true, enabled, str, null, onClick));
    }

    /**
     * combinedClickable: the long-click action comes before the click action (as the chat's send button passes them);
     * the element takes the click first.
     */
    public static Modifier f(Modifier modifier, Function0 onLongClick, Function0 onClick) {
        return modifier.then(new CombinedClickableElement(onClick, onLongClick, null, true));
    }

    /**
     * When disabled it appends Modifier.Companion, the empty modifier, so the chain behaves as
     * before and nothing becomes focusable.
     */
    public static final Modifier g(Modifier modifier, boolean enabled, MutableInteractionSource interactionSource) {
        if (enabled) {
            return modifier.then(new FocusableElement(interactionSource));
        }
        return modifier.then(Modifier.Companion);
    }

    // Keys that act like a click on a focused element.
    public static final boolean h(KeyEvent keyEvent) {
        // Converts the platform event into the key value that sameKey compares against.
        long keyCode = KeyEvents.getKey(keyEvent);
        int i = KeyCodes.stable;
        // Center, Enter, numeric-pad Enter and Space are accepted; any other key yields false.
        if (KeyCodes.sameKey(keyCode, KeyCodes.centerKey) || KeyCodes.sameKey(keyCode, KeyCodes.enterKey) || KeyCodes.sameKey(keyCode, KeyCodes.numPadEnterKey) || KeyCodes.sameKey(keyCode, KeyCodes.spaceKey)) {
            return true;
        }
        return false;
    }

    public static final Modifier i(Modifier modifier, ScrollableState state, Orientation orientation, boolean enabled, boolean reverseScrolling, FlingBehavior flingBehavior, MutableInteractionSource interactionSource, boolean useLocalOverscroll, BringIntoViewSpec bringIntoViewSpec, OverscrollEffect overscrollEffect) {
        float f = ContainerDefaults.maxElevation;
        Modifier clip;
        // Vertical orientation takes the vertical clip shape and any other orientation takes the
        // horizontal one; the clip is chained ahead of the scrolling element.
        if (orientation == Orientation.Vertical) {
            clip = ClipModifiers.clip(Modifier.Companion, ScrollClipShapes.vertical);
        } else {
            clip = ClipModifiers.clip(Modifier.Companion, ScrollClipShapes.horizontal);
        }
        return modifier.then(clip).then(new ScrollingContainerElement(bringIntoViewSpec, overscrollEffect, flingBehavior, interactionSource, orientation, state, enabled, reverseScrolling, useLocalOverscroll));
    }
}
