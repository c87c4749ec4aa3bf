// Stand-in for Compose UI's LayoutIdKt (layoutId): nothing is laid out, so the id adds nothing.
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

public final class a {
    public static Modifier c(Modifier modifier, Object layoutId) {
        return modifier;
    }

    private a() {
    }
}
