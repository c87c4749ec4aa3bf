// Stand-in for Compose foundation's Box(modifier) with no content: an empty "Box" node that keeps its modifier (a
// clickable one gives it its click handler).
package unnamed;

import androidx.compose.ui.Modifier;

public final class Boxes {
    public static void box(Modifier modifier, Composer composer, int changed) {
        NodeSetters.setModifier.invoke(composer.node("Box"), modifier);
        composer.end(true);
    }

    private Boxes() {
    }
}
