// Stand-in for Compose UI's clip modifier: nothing is drawn, so it adds nothing.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ClipModifiers {
    public static Modifier clip(Modifier modifier, Shape shape) {
        return modifier;
    }

    private ClipModifiers() {
    }
}
