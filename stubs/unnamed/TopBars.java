// Stand-in for material3's TopAppBar: a bar node whose navigation icon, title and actions are composed inside it.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopBars {
    public static void topBar(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, float expandedHeight, Object windowInsets, Object colors, Composer composer, int changed, int defaults) {
        NodeSetters.setModifier.invoke(composer.node("TopAppBar"), modifier);
        if (navigationIcon != null) {
            navigationIcon.invoke(composer, 0);
        }
        title.invoke(composer, 0);
        if (actions != null) {
            actions.invoke(RowLayoutScope.INSTANCE, composer, 0);
        }
        composer.end(true);
    }

    // The short form with a title and actions only.
    public static void topBar(Function2 title, Modifier modifier, Function3 actions, Composer composer, int changed) {
        topBar(title, modifier, null, actions, 0f, null, null, composer, changed, 0);
    }

    private TopBars() {
    }
}
