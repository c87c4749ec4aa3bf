// Stand-in for Compose UI's PathNode.RelativeLineTo: paths are not drawn, so the node only holds its numbers.
package unnamed;

public final class RelativeLineTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }
}
