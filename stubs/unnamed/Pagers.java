// Stand-in for Compose foundation's HorizontalPager: the current page is composed, in a group of its page so that
// each page keeps its own remembered values; the driver's scroll turns pages.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;

public final class Pagers {
    public static void horizontalPager(MediaPagerState state, Modifier modifier, Object contentPadding, Object pageSize, float pageSpacing, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object key, Object pageNestedScrollConnection, Object snapPosition, Function4 pageContent, Composer composer, int changed) {
        UiNode node = composer.node("Pager");
        NodeSetters.setModifier.invoke(node, modifier);
        node.onScroll = pages -> {
            state.scrollToPage(state.currentPage() + (Integer) pages);
            return kotlin.Unit.INSTANCE;
        };
        int page = state.currentPage();
        if (page < ((Number) state.pageCount.invoke()).intValue()) {
            composer.startMovableGroup(0x706167, page);
            pageContent.invoke(null, page, composer, 0);
            composer.end(false);
        }
        composer.end(true);
    }

    private Pagers() {
    }
}
