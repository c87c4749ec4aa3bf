// Stand-in for Compose UI's PathNode.HorizontalTo: paths are not drawn, so the node only holds its numbers.
package unnamed;

public final class HorizontalTo extends PathSegment {
    public final float x;

    public HorizontalTo(float x) {
        super(3);
        this.x = x;
    }
}
