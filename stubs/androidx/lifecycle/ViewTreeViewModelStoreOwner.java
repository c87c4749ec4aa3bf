// Stand-in for androidx's ViewTreeViewModelStoreOwner.get: the owner set as a tag on the view or its nearest ancestor.
package androidx.lifecycle;

import android.view.View;

import app.milarel.R;

public final class ViewTreeViewModelStoreOwner {
    public static Object get(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(R.id.view_tree_view_model_store_owner);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }

    private ViewTreeViewModelStoreOwner() {
    }
}
