// Stand-in for Compose UI's Color.Companion: colours are ARGB values in the upper half of a long, as in Compose.
package unnamed;

public final class ColorValues {
    public static final long black = 0xFF000000L << 32;

    private ColorValues() {
    }
}
