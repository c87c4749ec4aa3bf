// Stand-in for material3's DropdownMenu: while expanded, a menu node with its items; back goes to onDismissRequest.
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DropdownMenus {
    /**
     * The offset, scroll state, properties, shape, colour and elevations are ignored; material3
     * uses them to place and draw its popup.
     */
    public static void dropdownMenu(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, Function3 content, Composer composer, int changed) {
        composer.startReplaceGroup(0x6d656e75);
        if (expanded) {
            NodeSetters.setModifier.invoke(composer.node("DropdownMenu"), modifier);
            Effects.backHandler(true, onDismissRequest, composer, 0);
            content.invoke(ColumnScopeInstance.INSTANCE, composer, 0);
            composer.end(true);
        }
        composer.end(false);
    }

    private DropdownMenus() {
    }
}
