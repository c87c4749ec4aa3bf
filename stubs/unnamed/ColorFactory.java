// Stand-in for Compose UI's Color(argb): a colour long holds the ARGB value in its upper half.
package unnamed;

public final class ColorFactory {
    public static long fromArgb(long argb) {
        return argb << 32;
    }

    private ColorFactory() {
    }
}
