// Stand-in for an outlined step of Compose's icon code: a new PathBuilder that starts with moveTo.
package unnamed;

public final class PathBuilderFactory {
    public static PathBuilder startPath(float x, float y) {
        return new PathBuilder(0).moveTo(x, y);
    }

    private PathBuilderFactory() {
    }
}
