// Stand-in for material3's Switch (SwitchKt), under the first commit's name: a node that keeps whether it is
// checked; a click hands onCheckedChange the other state.
package androidx.compose.material3;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import unnamed.Composer;
import unnamed.NodeSetters;
import unnamed.UiNode;

public final class a {
    // The callers pass modifier, enabled and colors as null, false and null with no defaults mask: a lowered call's
    // zero values for left-out arguments, which take their defaults (enabled true) as the toggles the rows offer.
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors, Composer composer, int changed) {
        UiNode node = composer.node("Switch");
        NodeSetters.setModifier.invoke(node, modifier);
        node.selected = checked;
        node.onClick = onCheckedChange == null ? null : () -> onCheckedChange.invoke(!checked);
        composer.end(true);
    }

    private a() {
    }
}
