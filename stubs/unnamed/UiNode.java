// Stand-in for Compose UI's layout node (LayoutNode/ComposeUiNode): it keeps only the facts a driver reads,
// with no measuring or drawing.
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiNode {
    public String kind;
    public String text;
    public String contentDescription;
    public String icon;
    public Function0 onClick;
    public Function0 onLongClick;
    public Function1 onValueChange;
    /** A lazy list's scroll by a number of items. */
    public Function1 onScroll;
    /** The handlers of its pointer inputs, in modifier order. */
    public java.util.List<androidx.compose.ui.input.pointer.PointerInputEventHandler> pointerInput;
    public boolean enabled = true;
    public boolean selected;
    public Object modifier;
    public Object locals;
    public int compositeKeyHash;
    public UiNode parent;
    /** The host of the root node (LayoutNode.owner), and the direction the node is laid out in. */
    public ComposeHostView owner;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public final ArrayList<UiNode> children = new ArrayList<>();

    public UiNode(String kind) {
        this.kind = kind;
    }

    void dump(StringBuilder out, String indent) {
        out.append(indent).append(kind);
        if (text != null) {
            out.append(" \"").append(text).append('"');
        }
        if (contentDescription != null) {
            out.append(" desc=\"").append(contentDescription).append('"');
        }
        if (icon != null) {
            out.append(" icon=").append(icon);
        }
        if (onClick != null) {
            out.append(" [click]");
        }
        if (onLongClick != null) {
            out.append(" [long-click]");
        }
        if (pointerInput != null) {
            out.append(" [press]");
        }
        if (!enabled) {
            out.append(" [disabled]");
        }
        if (selected) {
            out.append(" [selected]");
        }
        out.append('\n');
        for (UiNode child : children) {
            child.dump(out, indent + "  ");
        }
    }
}
