// Stand-in for Compose foundation's window-insets paddings (statusBarsPadding and so on): no system bar or keyboard
// takes room, as nothing is laid out, so each modifier is the one it is given.
package unnamed;

import androidx.compose.ui.Modifier;

public final class WindowInsetsModifiers {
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

    private WindowInsetsModifiers() {
    }
}
