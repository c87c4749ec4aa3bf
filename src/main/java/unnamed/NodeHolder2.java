/*
 * Stores the given content, cast to NodeContent, as node.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class NodeHolder2 {
    public final NodeContent node;

    public NodeHolder2(Function2 content) {
        node = (NodeContent) content;
    }
}
