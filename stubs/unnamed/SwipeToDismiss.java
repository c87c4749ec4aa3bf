// Stand-in for material3's SwipeToDismissBox: a node around the content; nothing is dragged, so the background
// content that a swipe uncovers is not composed and the state stays where it is.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class SwipeToDismiss {
    // The distance (dp) past which a released swipe dismisses; read by the caller, not used here.
    public static final float dismissThreshold = 125f;

    public static void box(Object state, Function3 backgroundContent, Modifier modifier, boolean enableDismissFromStartToEnd, boolean enableDismissFromEndToStart, boolean gesturesEnabled, Object overscrollEffect, Function3 content, Composer composer, int changed) {
        NodeSetters.setModifier.invoke(composer.node("SwipeToDismissBox"), modifier);
        content.invoke(RowLayoutScope.INSTANCE, composer, 0);
        composer.end(true);
    }

    private SwipeToDismiss() {
    }
}
