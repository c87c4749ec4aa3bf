// Stand-in for Compose foundation's Box with a modifier only: an empty node that takes its modifier's handlers.
package unnamed;

import androidx.compose.ui.Modifier;

public final class BoxLayouts {
    public static void box(Modifier modifier, Composer composer, int changed) {
        NodeSetters.setModifier.invoke(composer.node("Box"), modifier);
        composer.end(true);
    }

    private BoxLayouts() {
    }
}
