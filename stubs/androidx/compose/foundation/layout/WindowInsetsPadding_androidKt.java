// Stand-in for Compose foundation's window inset paddings: there are no system bars or keyboard under the host, so
// they add nothing.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class WindowInsetsPadding_androidKt {
    public static Modifier statusBarsPadding(Modifier modifier) {
        return modifier;
    }

    public static Modifier navigationBarsPadding(Modifier modifier) {
        return modifier;
    }

    public static Modifier systemBarsPadding(Modifier modifier) {
        return modifier;
    }

    public static Modifier imePadding(Modifier modifier) {
        return modifier;
    }

    private WindowInsetsPadding_androidKt() {
    }
}
