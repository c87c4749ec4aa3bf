// Stand-in for material3's TabRow: a node whose tabs are composed inside it; the indicator and divider are not drawn.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRows {
    public static void tabRow(int selectedTabIndex, Modifier modifier, long containerColor, long contentColor, Function3 indicator, Function2 divider, Function2 tabs, Composer composer, int changed) {
        NodeSetters.setModifier.invoke(composer.node("TabRow"), modifier);
        tabs.invoke(composer, 0);
        composer.end(true);
    }

    private TabRows() {
    }
}
