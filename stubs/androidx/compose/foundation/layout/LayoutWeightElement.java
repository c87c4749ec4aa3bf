// Stand-in for Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight): a layout modifier, a no-op here.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class LayoutWeightElement implements Modifier {
    public LayoutWeightElement(float weight, boolean fill) {
    }
}
