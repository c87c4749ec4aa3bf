// Stand-in for Compose UI's Color.Companion: colours are ARGB values in the upper half of a long, as in Compose.
package unnamed;

public final class ColorValues {
    public static final long black = 0xFF000000L << 32;
    public static final long white = 0xFFFFFFFFL << 32;
    public static final long gray = 0xFF888888L << 32;
    public static final long red = 0xFFFF0000L << 32;
    public static final long transparent = 0L;
    // The media preview's chip colour (not drawn).
    public static final long HIGHLIGHT = 0xFF2979FFL << 32;
    // Color.Unspecified; and the companion's stability flag ($stable), which a reader of Unspecified loads first.
    public static final long unspecified = 16L;
    // The tint of a content icon (ContentLambda3 kind 4), a grey.
    public static final long iconTint = 0xFF757575L << 32;
    public static final int stable = 0;

    // Color.copy(alpha): the alpha replaces the colour's own, in the top byte.
    public static long withAlpha(float alpha, long color) {
        return (color & ~(0xFFL << 56)) | ((long) Math.round(alpha * 255) << 56);
    }

    private ColorValues() {
    }
}
