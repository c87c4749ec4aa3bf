package unnamed;

/** The app's text styles (read from ThemeTypography.local). */
public final class Typography {
    public final TextStyle titleStyle = new TextStyle();
    public final TextStyle captionStyle = new TextStyle();
    public final TextStyle headingStyle = new TextStyle();
    public final TextStyle bodyStyle = new TextStyle();
}
