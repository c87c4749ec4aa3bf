// Stand-in for Compose UI's and foundation's shape constants (RectangleShape, CircleShape, RoundedCornerShape).
package unnamed;

public final class Shapes {
    public static final Shape rectangle = new Shape() {
    };
    // CircleShape: corners of half the size (50%).
    public static final RoundedShape circle = new RoundedShape(50);

    public static RoundedShape rounded(float dp) {
        return new RoundedShape(dp);
    }

    private Shapes() {
    }
}
