// Stand-in for Compose UI's PathNode.RelativeHorizontalTo: paths are not drawn, so the node only holds its numbers.
package unnamed;

public final class RelativeHorizontalTo extends PathSegment {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }
}
