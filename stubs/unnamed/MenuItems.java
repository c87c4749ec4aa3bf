// Stand-in for material3's DropdownMenuItem: a clickable row node with its text and leading icon inside it.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuItems {
    // Bit 4 of the defaults mask means that enabled was left out, so it takes its default, true.
    public static void menuItem(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon, boolean enabled, Object colors, Object contentPadding, Composer composer, int changed, int defaults) {
        UiNode node = composer.node("MenuItem");
        NodeSetters.setModifier.invoke(node, modifier);
        node.onClick = onClick;
        node.enabled = (defaults & 16) != 0 || enabled;
        if (leadingIcon != null) {
            leadingIcon.invoke(composer, 0);
        }
        text.invoke(composer, 0);
        composer.end(true);
    }

    private MenuItems() {
    }
}
