// Stand-in for Compose foundation's BoxScope: the receiver of a box's content.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class b implements BoxScope {
    public static final b INSTANCE = new b();

    // align(alignment) of a box's child: nothing is laid out.
    public static Modifier a(Modifier modifier, Object alignment) {
        return modifier;
    }

    private b() {
    }
}
