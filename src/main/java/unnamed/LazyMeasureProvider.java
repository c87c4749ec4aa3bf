/*
 * Measures the items of a lazy list. The constructor stores the layout settings and derives
 * childConstraints from j. f passes an index and constraints to createItem, which looks up the
 * item's key and data, measures it through m on the scope, and wraps the result with the settings
 * and the state's item animator in a y92.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import java.util.List;

public final class LazyMeasureProvider extends LazyLayoutMeasuredItemProvider {

    public LazyMeasureProvider(long j, boolean z, t92 itemProvider, s82 measureScope, int i, int i2, n6 alignment, uu crossAxisAlignment, boolean z2, int i3, int i4, long j2, LazyListState state) {
        super(2);
        this.reverse = z;
        this.measureScope = measureScope;
        this.itemCount = i;
        this.spacing = i2;
        this.alignment = alignment;
        this.crossAxisAlignment = crossAxisAlignment;
        this.userScrollEnabled = z2;
        this.beforeContentPadding = i3;
        this.afterContentPadding = i4;
        this.constraints = j2;
        this.state = state;
        this.itemProvider = itemProvider;
        this.scope = measureScope;
        // When z is true the first bound comes from j and the second is Integer.MAX_VALUE; when z
        // is false the second comes from j and the first is Integer.MAX_VALUE.
        this.childConstraints = yj0.b(z ? InputDispatcher.h(j) : Integer.MAX_VALUE, !z ? InputDispatcher.g(j) : Integer.MAX_VALUE, 5);
    }

    @Override
    public final t82 f(int i, int i2, int i3, long j) {
        return createItem(i, j);
    }

    public final y92 createItem(int i, long j) {
        t92 provider = this.itemProvider;
        Object key = provider.getKey(i);
        Object data = provider.b.B(i);
        List listM = m(this.scope, i, j);
        // The last item gets no trailing spacing. With 5 items and spacing 8, index 4 gets 0 and
        // index 3 gets 8.
        int i2 = i == this.itemCount - 1 ? 0 : this.spacing;
        LayoutDirection layoutDirection = this.measureScope.b.getLayoutDirection();
        androidx.compose.foundation.lazy.layout.b layoutState = this.state.getItemAnimator();
        return new y92(i, listM, this.reverse, this.alignment, this.crossAxisAlignment, layoutDirection, this.userScrollEnabled, this.beforeContentPadding, this.afterContentPadding, i2, this.constraints, key, data, layoutState, j);
    }

    public final long constraints;
    public final boolean reverse;
    public final int beforeContentPadding;

    public final LazyListState state;
    public final uu crossAxisAlignment;

    public final int afterContentPadding;

    public final s82 measureScope;

    public final int spacing;
    public final long childConstraints;
    public final boolean userScrollEnabled;
    public final t92 itemProvider;

    public final n6 alignment;
    public final int itemCount;
    /**
     * Holds the same object as measureScope; both are set from the one constructor argument.
     */
    public final s82 scope;
}
