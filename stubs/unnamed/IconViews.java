// Stand-in for material3's Icon: an icon node keeping the vector's name and the content description.
package unnamed;

import androidx.compose.ui.Modifier;

public final class IconViews {
    public static void Icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        UiNode node = composer.node("Icon");
        NodeSetters.setModifier.invoke(node, modifier);
        node.icon = icon.name;
        node.contentDescription = contentDescription;
        composer.end(true);
    }

    private IconViews() {
    }
}
