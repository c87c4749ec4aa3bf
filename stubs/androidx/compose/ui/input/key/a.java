// Stand-in for Compose UI's key input modifier (Modifier.onKeyEvent, under the first commit's name a.a): the host
// sends no key events to nodes (the driver types through a field's value change), so the modifier is left as it is.
package androidx.compose.ui.input.key;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a {
    public static Modifier a(Modifier modifier, Function1 onKeyEvent) {
        return modifier;
    }

    private a() {
    }
}
