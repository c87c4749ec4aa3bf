/*
 * Forwards every view-tree scroll change to its ScrollHost by calling refreshPosition on it, with
 * no state of its own.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class ScrollListener
implements ViewTreeObserver.OnScrollChangedListener {
    public final ScrollHost scrollTarget;

    public ScrollListener(ScrollHost scrollTarget) {
        this.scrollTarget = scrollTarget;
    }

    @Override
    public final void onScrollChanged() {
        this.scrollTarget.refreshPosition();
    }
}
