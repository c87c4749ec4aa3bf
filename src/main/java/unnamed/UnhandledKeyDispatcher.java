package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import app.milarel.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Looks through a view tree for the unhandled-key listeners attached to its views.
 */
public final class UnhandledKeyDispatcher {

    public static final ArrayList TRACKED_VIEWS = new ArrayList<>();

    // Views that are searched for listeners. Keys are not held strongly.
    public WeakHashMap<View, Object> viewsWithListeners;

    public SparseArray keyedViews;

    public WeakReference<View> focusedRef;

    /**
     * Searches the subtree of the given view, last child first, and hands the key off to the
     * listeners tagged on a searched view, the last one first.
     *
     * @param currentView View to search from.
     * @param event The key that nothing handled.
     * @return the view found in a subtree, or {@code null}.
     */
    public final View findUnhandledKeyView(final View currentView, final KeyEvent event) {
        // Walk down from the root looking for listeners.
        WeakHashMap<View, Object> map = viewsWithListeners;
        // An unregistered view ends the search for its whole subtree, so each ancestor of a
        // listener view must be a key in the map. A null map finds nothing.
        if (map == null || !map.containsKey(currentView))
            return null;

        if (currentView instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) currentView;
            // Recursively iterate through children.
            final int childrenCount = viewGroup.getChildCount();
            // Later children are searched before earlier ones, and the first non-null result is
            // returned without searching the remaining siblings.
            for (int i = childrenCount - 1; i >= 0; --i) {
                final View child = viewGroup.getChildAt(i);
                final View target = findUnhandledKeyView(child, event);
                if (target != null)
                    return target;
            }
        }

        final ArrayList<?> listeners = (ArrayList<?>) currentView.getTag(R.id.tag_unhandled_key_listeners);
        if (listeners != null) {
            // With no listener, or none that handles the key, this view falls through to return null.
            for (int last = listeners.size() - 1; last >= 0; --last) {
                // Hands off to the listeners from the last one; the first that handles the key makes this view the one found.
                if (((ViewCompat.OnUnhandledKeyEventListenerCompat) listeners.get(last)).onUnhandledKeyEvent(currentView, event))
                    return currentView;
            }
        }

        return null;
    }
}
