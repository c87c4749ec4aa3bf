// Stand-in for Compose foundation's RowScope and RowScopeInstance: the receiver of a row's content (a button's label).
package unnamed;

import androidx.compose.ui.Modifier;

public final class RowLayoutScope implements androidx.compose.foundation.layout.RowScope {
    public static final RowLayoutScope INSTANCE = new RowLayoutScope();

    // Modifier.weight(1f) in a row (RowScopeInstance.weight): nothing is measured, so the modifier stays as it is.
    public static Modifier weight(RowLayoutScope scope, Modifier modifier) {
        return modifier;
    }

    private RowLayoutScope() {
    }
}
