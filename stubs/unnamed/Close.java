// Stand-in for Compose UI's PathNode.Close.
package unnamed;

public final class Close extends PathSegment {
    public static final Close INSTANCE = new Close();

    private Close() {
        super(3);
    }
}
