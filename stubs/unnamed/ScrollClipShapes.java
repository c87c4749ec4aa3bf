// Stand-in for the clip shapes of Compose foundation's scrolling containers.
package unnamed;

public final class ScrollClipShapes {
    public static final Shape vertical = Shapes.rectangle;
    public static final Shape horizontal = Shapes.rectangle;

    private ScrollClipShapes() {
    }
}
