// Stand-in for material3's HorizontalDivider: an empty node, as nothing is drawn.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Dividers {
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        NodeSetters.setModifier.invoke(composer.node("Divider"), modifier);
        composer.end(true);
    }

    private Dividers() {
    }
}
