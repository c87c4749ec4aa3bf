// Stand-in for Compose foundation's OverscrollEffect.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface OverscrollEffect {
    // applyToScroll: the stand-in shows no overscroll, so the whole delta goes to the scroll.
    default long applyToScroll(long delta, int source, Function1 performScroll) {
        return (Long) performScroll.invoke(delta);
    }
}
