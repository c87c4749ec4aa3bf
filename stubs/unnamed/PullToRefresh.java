// Stand-in for material3's PullToRefreshBox: a node around its content, with a progress node while refreshing; the
// driver's scroll back at it (a pull: a list inside at its top hands it on) asks onRefresh.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PullToRefresh {
    public static void box(boolean isRefreshing, Function0 onRefresh, Modifier modifier, Object state, Object contentAlignment, Function3 indicator, Function3 content, Composer composer, int changed, int defaults) {
        UiNode node = composer.node("PullToRefresh");
        NodeSetters.setModifier.invoke(node, modifier);
        node.onScroll = items -> {
            if ((Integer) items < 0 && !isRefreshing) {
                onRefresh.invoke();
            }
            return kotlin.Unit.INSTANCE;
        };
        content.invoke(androidx.compose.foundation.layout.b.INSTANCE, composer, 0);
        composer.startReplaceGroup(0x707472);
        if (indicator != null) {
            indicator.invoke(androidx.compose.foundation.layout.b.INSTANCE, composer, 0);
        } else if (isRefreshing) {
            ProgressIndicators.circular(null, 0L, 0f, 0L, 0, 0f, composer, 0, 0);
        }
        composer.end(false);
        composer.end(true);
    }

    private PullToRefresh() {
    }
}
