// Stand-in for Compose UI's Color(argb: Long): the colour's ARGB in the upper half of the long, as ColorValues holds
// colours.
package unnamed;

public final class ColorFactory {
    public static long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    private ColorFactory() {
    }
}
