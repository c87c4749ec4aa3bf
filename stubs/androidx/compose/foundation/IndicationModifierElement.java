// Stand-in for Compose foundation's IndicationModifierElement: indications are not drawn, so it is a no-op.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import unnamed.Indication;
import unnamed.InteractionSource;

public final class IndicationModifierElement implements Modifier {
    public IndicationModifierElement(InteractionSource interactionSource, Indication indication) {
    }
}
