// Stand-in for Compose UI's shape constants (RectangleShape).
package unnamed;

public final class Shapes {
    public static final Shape rectangle = new Shape() {
    };
    public static final RoundedShape circle = new RoundedShape(50);

    /** RoundedCornerShape(dp): the corner size is kept as the shape's number. */
    public static RoundedShape rounded(float dp) {
        return new RoundedShape(Math.round(dp));
    }

    private Shapes() {
    }
}
