// Stand-in for outlined steps of Compose's code: a new PathBuilder that starts with moveTo (icons), the end of a
// transformed draw (AsyncPainter).
package unnamed;

public final class PathBuilderFactory {
    public static PathBuilder startPath(float x, float y) {
        return new PathBuilder(0).moveTo(x, y);
    }

    /** The end of a transformed draw (DrawScope.withTransform): the canvas restored, the size put back. */
    public static void restore(DrawTarget context, long size) {
        context.getCanvas().p();
        context.setSize(size);
    }

    private PathBuilderFactory() {
    }
}
