// Stand-in for Compose foundation's CombinedClickableElement: click and long-click handlers for the node.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class CombinedClickableElement implements Modifier {
    public final Function0 onLongClick;
    public final Function0 onClick;
    public final boolean enabled;

    public CombinedClickableElement(Function0 onClick, Function0 onLongClick, Object onDoubleClick, boolean enabled) {
        this.onLongClick = onLongClick;
        this.onClick = onClick;
        this.enabled = enabled;
    }
}
