// Stand-in for Compose foundation's FocusableElement: there is no focus here, so it is a no-op.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import unnamed.MutableInteractionSource;

public final class FocusableElement implements Modifier {
    public FocusableElement(MutableInteractionSource interactionSource) {
    }
}
