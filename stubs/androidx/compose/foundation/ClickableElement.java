// Stand-in for Compose foundation's ClickableElement: the modifier a clickable keeps its handler in; the node that
// carries it takes the click.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import unnamed.Indication;
import unnamed.MutableInteractionSource;
import unnamed.Role;

public final class ClickableElement implements Modifier {
    public final boolean enabled;
    public final String onClickLabel;
    public final Function0 onClick;

    public ClickableElement(MutableInteractionSource interactionSource, Indication indication, boolean useLocalIndication, boolean enabled, String onClickLabel, Role role, Function0 onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.onClick = onClick;
    }
}
