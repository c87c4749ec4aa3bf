// The rest of StoryUiContent as the first commit wrote it: the saver kinds (24 on), whose Compose state types
// (pager, lazy list and grid state, selection registry) don't resolve yet. This file is out of the build; each kind
// joins the class in StoryUiContent.java when its names resolve (README).
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.Map;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serving many two-argument lambdas. kind picks the branch, so each number must keep its
 * meaning for existing callers.
 */
public final class StoryUiContent implements Function2 {
    public final int kind;

    public StoryUiContent(int kind) {
        this.kind = kind;

    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        Unit unitResult = Unit.INSTANCE;
        // Cases 0 to 19 draw text or icons for the story screens. Cases 20 to 23 work on coroutine
        // contexts, and 24 onward are saver helpers.
        switch (kind) {
            case 24: {
                up3 listSaver = (up3) o;
                mt0 it = (mt0) o2;
                // Saves three values in this order. A matching restore must read them in the same
                // order.
                return CollectionsKt.listOf(new Object[]{it.k(), RangesKt.coerceIn(it.l(), -0.5f, 0.5f), it.n()});
            }

            case 25: {
                ((Integer) o).intValue();
                hm1 entry = (hm1) o2;
                return entry.a;
            }

            case 26: {
                m72 listSaver = (m72) o;
                ((Integer) o2).intValue();
                // Both arguments are ignored, and a new yn1(1) is made on every call.
                return new yn1(1);
            }

            case 27: {
                up3 listSaver = (up3) o;
                q72 state = (q72) o2;
                // Saves two ints in this order. A restore must read them in the same order.
                return CollectionsKt.listOf(new Integer[]{state.d.b.g(), state.d.c.g()});
            }

            case 28: {
                up3 listSaver = (up3) o;
                da2 state = (da2) o2;
                // Saves state.h() first, then state.i().
                return CollectionsKt.listOf(new Integer[]{state.h(), state.i()});
            }

            // Reached for kind 29 and for any value not listed above, including negatives.
            default: {
                up3 mapSaver = (up3) o;
                ga2 selection = (ga2) o2;
                Map map = selection.d();
                // An empty map gives null instead of an empty map.
                return map.isEmpty() ? null : map;
            }

        }
    }
}
