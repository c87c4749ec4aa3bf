// Stand-in for Compose foundation's PagerState: the current page, an int state so that a change recomposes, among
// the pages that pageCount gives.
package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import kotlin.jvm.functions.Function0;

public final class MediaPagerState {
    private final SnapshotMutableIntStateImpl current;
    final Function0 pageCount;

    public MediaPagerState(int initialPage, Function0 pageCount) {
        this.current = new SnapshotMutableIntStateImpl(initialPage);
        this.pageCount = pageCount;
    }

    public int currentPage() {
        return current.getIntValue();
    }

    // The pages are not laid out, so the current one is never partly scrolled.
    public float currentPageOffsetFraction() {
        return 0f;
    }

    public int pageCount() {
        return ((Number) pageCount.invoke()).intValue();
    }

    public void scrollToPage(int page) {
        current.setIntValue(Math.max(0, Math.min(page, ((Number) pageCount.invoke()).intValue() - 1)));
    }
}
