// Stand-in for material3's Surface: a container node whose content is composed inside it; the clickable Surface
// gives the node its click handler. Shape, colours, elevation and border are not drawn.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Surfaces {
    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Function2 content, Composer composer, int changed, int defaults) {
        NodeSetters.setModifier.invoke(composer.node("Surface"), modifier);
        content.invoke(composer, 0);
        composer.end(true);
    }

    // Bit 2 of the defaults mask means that enabled was left out, so it takes its default, true.
    public static void surface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Object interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        UiNode node = composer.node("Surface");
        NodeSetters.setModifier.invoke(node, modifier);
        node.onClick = onClick;
        node.enabled = (defaults & 4) != 0 || enabled;
        content.invoke(composer, 0);
        composer.end(true);
    }

    private Surfaces() {
    }
}
