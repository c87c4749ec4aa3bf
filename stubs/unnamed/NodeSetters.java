// Stand-in for Compose UI's ComposeUiNode.Companion: the node constructor and the setters of the node-emission
// protocol, applied to UiNode.
package unnamed;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.foundation.CombinedClickableElement;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Builds layout nodes and sets UiNode fields; unlike Compose, setting a modifier also copies click
 * handlers and pointer inputs from its elements.
 */
public final class NodeSetters {
    public static final NodeSetters companion = new NodeSetters();
    public static final Function0 constructor = () -> new UiNode("Layout");
    // The policy names the layout (Column, Row, Box), which is all the node keeps of it.
    public static final Function2 setMeasurePolicy = (node, policy) -> {
        ((UiNode) node).kind = policy.toString();
        return Unit.INSTANCE;
    };
    public static final Function2 setCompositionLocalMap = (node, locals) -> {
        ((UiNode) node).locals = locals;
        return Unit.INSTANCE;
    };
    public static final Function2 setCompositeKeyHash = (node, hash) -> {
        ((UiNode) node).compositeKeyHash = (Integer) hash;
        return Unit.INSTANCE;
    };
    // A clickable modifier or a pointer input gives the node its handlers.
    public static final Function2 setModifier = (node, modifier) -> {
        UiNode target = (UiNode) node;
        target.modifier = modifier;
        // Reset first so a modifier without a clickable leaves none; the innermost clickable wins.
        target.onClick = null;
        target.onLongClick = null;
        target.pointerInput = null;
        target.enabled = true;
        for (Modifier element : ModifierMaterializer.elements((Modifier) modifier)) {
            if (element instanceof ClickableElement) {
                target.onClick = ((ClickableElement) element).onClick;
                target.enabled = ((ClickableElement) element).enabled;
            } else if (element instanceof CombinedClickableElement) {
                target.onClick = ((CombinedClickableElement) element).onClick;
                target.onLongClick = ((CombinedClickableElement) element).onLongClick;
                target.enabled = ((CombinedClickableElement) element).enabled;
            } else if (element instanceof SuspendPointerInputElement) {
                if (target.pointerInput == null) {
                    target.pointerInput = new ArrayList<>();
                }
                target.pointerInput.add(((SuspendPointerInputElement) element).handler);
            }
        }
        return Unit.INSTANCE;
    };

    private NodeSetters() {
    }
}
