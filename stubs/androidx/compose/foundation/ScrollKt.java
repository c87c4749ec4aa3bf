// Stand-in for Compose foundation's scroll functions (rememberScrollState, horizontalScroll): the modifier adds
// nothing, as nothing is laid out.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import unnamed.Composer;
import unnamed.ComposerDefaults;

public final class ScrollKt {
    public static ScrollState rememberScrollState(Composer composer) {
        Object kept = composer.rememberedValue();
        if (kept == ComposerDefaults.empty) {
            kept = new ScrollState(0);
            composer.updateRememberedValue(kept);
        }
        return (ScrollState) kept;
    }

    public static Modifier horizontalScroll(Modifier modifier, ScrollState state, boolean reverseScrolling) {
        return modifier;
    }

    private ScrollKt() {
    }
}
