package unnamed;

/** The app's own colours (Compose colour longs: ARGB in the upper half), beside the material scheme. */
public final class Palette {
    public static final long primary = 0xFF6C4BD8L << 32;

    private Palette() {
    }
}
