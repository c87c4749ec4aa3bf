// Stand-in for Compose UI's shape constants (RectangleShape).
package unnamed;

public final class Shapes {
    public static final Shape rectangle = new Shape() {
    };
    public static final RoundedShape circle = new RoundedShape(50);

    private Shapes() {
    }
}
