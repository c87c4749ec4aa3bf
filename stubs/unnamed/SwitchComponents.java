// Stand-in for material3's RadioButton-like toggle of an option row: a node that keeps whether it is on. The row
// around it takes the clicks (its onClick is null at the one caller).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchComponents {
    public static void Switch(boolean selected, Function0 onClick, boolean enabled, Object colors, Composer composer, int changed) {
        UiNode node = composer.node("Switch");
        node.selected = selected;
        node.onClick = onClick;
        composer.end(true);
    }

    private SwitchComponents() {
    }
}
