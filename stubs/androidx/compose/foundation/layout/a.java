// Stand-in for Compose foundation's PaddingKt (padding modifiers): layout is not done, so they add nothing.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;


public final class a {
    public static Modifier k(Modifier modifier, float all) {
        return modifier;
    }

    private a() {
    }
}
