package unnamed;

/** The app's colours (read from ThemeColors.local); colours are not drawn by the UI stand-in. */
public final class UserState {
    public long accent;
    public long secondary;

    public long secondaryColor() {
        return secondary;
    }
}
