// Stand-in for Compose UI's PathNode.RelativeVerticalTo: paths are not drawn, so the node only holds its numbers.
package unnamed;

public final class RelativeVerticalTo extends PathSegment {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }
}
