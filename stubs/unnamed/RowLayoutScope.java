// Stand-in for Compose foundation's RowScope and RowScopeInstance: the receiver of a row's content (a button's label).
package unnamed;

import androidx.compose.ui.Modifier;

public final class RowLayoutScope implements androidx.compose.foundation.layout.RowScope {
    public static final RowLayoutScope INSTANCE = new RowLayoutScope();

    // A row child's weight (1, filling): nothing is laid out.
    public static Modifier weight(RowLayoutScope scope, Modifier modifier) {
        return modifier;
    }

    private RowLayoutScope() {
    }
}
