package unnamed;

/** The composition local of the app's text styles; no provider is set, so screens read the default. */
public final class ThemeTypography {
    public static final ComposeStateProvider local = new ComposeStateProvider(Typography::new);

    private ThemeTypography() {
    }
}
