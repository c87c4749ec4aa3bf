// Stand-in for androidx's ViewTreeSavedStateRegistryOwner.get: the owner set as a tag on the view or its nearest ancestor.
package androidx.savedstate;

import android.view.View;

import app.milarel.R;

public final class ViewTreeSavedStateRegistryOwner {
    public static Object get(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(R.id.view_tree_saved_state_registry_owner);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }

    private ViewTreeSavedStateRegistryOwner() {
    }
}
