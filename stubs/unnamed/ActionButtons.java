// Stand-in for material3's FloatingActionButton: a clickable node around its content.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtons {
    /**
     * Shape, colours and elevation are ignored here, unlike material3's FloatingActionButton,
     * which draws with them.
     */
    public static void fab(Function0 onClick, Modifier modifier, Shape shape, long containerColor, long contentColor, Object elevation, Function2 content, Composer composer, int changed, int defaults) {
        UiNode node = composer.node("FloatingActionButton");
        NodeSetters.setModifier.invoke(node, modifier);
        node.onClick = onClick;
        content.invoke(composer, 0);
        composer.end(true);
    }

    private ActionButtons() {
    }
}
