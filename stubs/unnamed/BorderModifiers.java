// Stand-in for Compose foundation's border modifier: nothing is drawn, so it adds nothing.
package unnamed;

import androidx.compose.ui.Modifier;

public final class BorderModifiers {
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return modifier;
    }

    private BorderModifiers() {
    }
}
