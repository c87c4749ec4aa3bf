package unnamed;

/** The app's own colours (Compose colour longs: ARGB in the upper half), beside the material scheme. */
public final class Palette {
    public static final long primary = 0xFF6C4BD8L << 32;
    // The stories' own: the add button, the first text background and the unseen ring's start; the ring's end.
    public static final long storyAccent = 0xFFE1306CL << 32;
    public static final long storyRingEnd = 0xFFF77737L << 32;
    // The voice message player's button and progress.
    public static final long tint = primary;

    private Palette() {
    }
}
