// Stands in for recyclerview's OrientationHelper, whose last total space the served class keeps private and the first
// commit's copy of LinearLayoutManager.AnchorInfo (AnchorInfo) reads: the layout bounds along one orientation.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class OrientationHelper {
    public int mLastTotalSpace = Integer.MIN_VALUE;

    public abstract int getTotalSpace();

    public abstract int getStartAfterPadding();

    public abstract int getEndAfterPadding();

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);
}
