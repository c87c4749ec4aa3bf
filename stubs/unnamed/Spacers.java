// Stand-in for Compose foundation's Spacer: an empty node.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Spacers {
    public static void spacer(Composer composer, Modifier modifier) {
        NodeSetters.setModifier.invoke(composer.node("Spacer"), modifier);
        composer.end(true);
    }

    private Spacers() {
    }
}
