// Stand-in for Compose foundation's RowScope and RowScopeInstance: the receiver of a row's content (a button's label).
package unnamed;

public final class RowLayoutScope implements androidx.compose.foundation.layout.RowScope {
    public static final RowLayoutScope INSTANCE = new RowLayoutScope();

    private RowLayoutScope() {
    }
}
