// Stand-in for Coil's AsyncImage: an image node that keeps the image's address (as an icon keeps its name) and its
// content description; nothing is fetched or drawn.
package unnamed;

import androidx.compose.ui.Modifier;

public final class RemoteImage {
    public static void show(Object model, String contentDescription, Modifier modifier, Object contentScale, Composer composer, int changed, int defaults) {
        UiNode node = composer.node("Image");
        NodeSetters.setModifier.invoke(node, modifier);
        node.icon = String.valueOf(model);
        node.contentDescription = contentDescription;
        composer.end(true);
    }

    private RemoteImage() {
    }
}
