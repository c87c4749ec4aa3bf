// Stand-in for androidx's ViewTreeLifecycleOwner.get: the owner set as a tag on the view or its nearest ancestor.
package androidx.lifecycle;

import android.view.View;

import app.milarel.R;

public final class ViewTreeLifecycleOwner {
    public static LifecycleOwner get(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(R.id.view_tree_lifecycle_owner);
            if (owner != null) {
                return (LifecycleOwner) owner;
            }
        }
        return null;
    }

    private ViewTreeLifecycleOwner() {
    }
}
