package unnamed;

public abstract class NodeHolder2 {
    public final NodeContent node;

    public NodeHolder2(ContentLambda4 content) {
        // Throws ClassCastException unless content is a NodeContent.
        node = (NodeContent) content;
    }
}
