// Stand-in for Compose's FontWeight.Companion: a weight is its number (bold 700); text is not drawn, so nothing reads it.
package unnamed;

public final class FontWeights {
    public static final Integer bold = 700;

    private FontWeights() {
    }
}
