// Stand-in for outlined steps of Compose's icon code over a PathBuilder.
package unnamed;

public final class PathHelpers {
    // Two lines, the second back to the start of the subpath, then close.
    public static void lineToAndClose(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        path.close();
    }

    private PathHelpers() {
    }
}
