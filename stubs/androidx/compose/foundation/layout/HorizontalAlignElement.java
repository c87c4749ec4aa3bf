// Stand-in for Compose foundation's HorizontalAlignElement (ColumnScope.align): a layout modifier, a no-op here.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import unnamed.HorizontalAlignment;

public final class HorizontalAlignElement implements Modifier {
    public HorizontalAlignElement(HorizontalAlignment horizontal) {
    }
}
