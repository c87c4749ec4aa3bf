// Stand-in for Compose foundation's PaddingKt (padding modifiers): layout is not done, so they add nothing.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import unnamed.HorizontalAlignment;


public final class a {
    public static Modifier k(Modifier modifier, float all) {
        return modifier;
    }

    public static Modifier j(Modifier modifier, HorizontalAlignment alignment) {
        return modifier;
    }

    public static Modifier n(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier;
    }

    public static Modifier j(Modifier modifier, PaddingValues padding) {
        return modifier;
    }

    public static Modifier l(Modifier modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static Modifier o(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }

    public static Modifier m(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    private a() {
    }
}
