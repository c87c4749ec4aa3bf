// Stand-in for material3's FilterChip and a navigation item: a clickable node that keeps whether it is selected,
// with its icon and label composed inside it. Colours, shapes and paddings are not drawn.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Chips {
    // Bit 4 of the defaults mask means that enabled was left out, so it takes its default, true.
    public static void toggleChip(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Function2 leadingIcon, Function2 trailingIcon, Object colors, Object elevation, Object border, Composer composer, int changed, int defaults) {
        chip("FilterChip", selected, onClick, modifier, (defaults & 16) != 0 || enabled, composer, leadingIcon, label, trailingIcon);
    }

    public static void navItem(Function0 onClick, Modifier modifier, boolean selected, Function2 label, Object colors, Object style, Object padding, Object shape, Composer composer, int changed) {
        chip("NavItem", selected, onClick, modifier, true, composer, label);
    }

    private static void chip(String kind, boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Composer composer, Function2... slots) {
        UiNode node = composer.node(kind);
        NodeSetters.setModifier.invoke(node, modifier);
        node.onClick = onClick;
        node.selected = selected;
        node.enabled = enabled;
        for (Function2 slot : slots) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
        composer.end(true);
    }

    private Chips() {
    }
}
