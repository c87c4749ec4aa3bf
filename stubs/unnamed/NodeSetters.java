// Stand-in for Compose UI's ComposeUiNode.Companion: the node constructor and the setters of the node-emission
// protocol, applied to UiNode.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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
    public static final Function2 setModifier = (node, modifier) -> {
        ((UiNode) node).modifier = modifier;
        return Unit.INSTANCE;
    };

    private NodeSetters() {
    }
}
