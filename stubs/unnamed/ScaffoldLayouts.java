// Stand-in for material3's Scaffold: a node whose slots are composed inside it in the order they show (top bar,
// content, snackbar host, floating action button, bottom bar); the content gets no padding, as nothing is laid out.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldLayouts {
    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        NodeSetters.setModifier.invoke(composer.node("Scaffold"), modifier);
        if (topBar != null) {
            topBar.invoke(composer, 0);
        }
        content.invoke(new androidx.compose.foundation.layout.PaddingValues(0f), composer, 0);
        for (Function2 slot : new Function2[] {snackbarHost, floatingActionButton, bottomBar}) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
        composer.end(true);
    }

    private ScaffoldLayouts() {
    }
}
