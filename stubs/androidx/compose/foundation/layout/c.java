// Stand-in for Compose foundation's SizeKt (size, height, fillMax* modifiers): layout is not done, so they add nothing.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;


public final class c {
    public static final FillElement a = new FillElement();
    public static final FillElement b = new FillElement();
    public static final FillElement c = new FillElement();

    // fillMaxWidth() (its default fraction).
    public static Modifier c(Modifier modifier) {
        return modifier;
    }

    // sizeIn(minWidth, maxWidth), heightIn(min, max), size(width, height), widthIn(min, max) with defaults.
    public static Modifier o(Modifier modifier, float minWidth, float maxWidth) {
        return modifier;
    }

    public static Modifier e(Modifier modifier, float minHeight, float maxHeight) {
        return modifier;
    }

    // sizeIn with its left-out bounds (a defaults mask): not laid out here.
    public static Modifier m(Modifier modifier, float minWidth, float minHeight, float maxWidth, int defaults) {
        return modifier;
    }

    public static Modifier k(Modifier modifier, float width, float height) {
        return modifier;
    }

    public static Modifier p(Modifier modifier, float minWidth, float maxWidth, int defaults) {
        return modifier;
    }

    public static Modifier b(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    public static Modifier d(Modifier modifier, float height) {
        return modifier;
    }

    public static Modifier f(Modifier modifier, float minHeight, float maxHeight, int defaults) {
        return modifier;
    }

    public static Modifier j(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier n(Modifier modifier, float width) {
        return modifier;
    }

    private c() {
    }
}
