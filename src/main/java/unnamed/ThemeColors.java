package unnamed;

/** The composition local of the app's colours; no provider is set, so screens read the default. */
public final class ThemeColors {
    public static final ComposeStateProvider local = new ComposeStateProvider(UserState::new);

    private ThemeColors() {
    }
}
