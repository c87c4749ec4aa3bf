// Stand-in for Compose foundation's PaddingKt (padding modifiers) and the layout modifiers beside it (offset, aspect
// ratio, intrinsic sizes): layout is not done, so they add nothing.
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

    // The padding values of a lazy row's content (horizontal, vertical).
    public static PaddingValues a(float horizontal, float vertical) {
        return new PaddingValues(horizontal, vertical);
    }

    // Modifier.offset { } (the offset lambda is not called: nothing is placed).
    public static Modifier i(Modifier modifier, kotlin.jvm.functions.Function1 offset) {
        return modifier;
    }

    // Modifier.aspectRatio(ratio).
    public static Modifier d(Modifier modifier, float ratio) {
        return modifier;
    }

    // Modifier.width(IntrinsicSize.Max) and height(IntrinsicSize.Min).
    public static Modifier p(Modifier modifier) {
        return modifier;
    }

    public static Modifier g(Modifier modifier) {
        return modifier;
    }

    private a() {
    }
}
