// Stand-in for the lazy caches of material-icons: each icon is built once and kept here.
package unnamed;

public final class IconCache {
    public static ImageVector systemUpdateIcon;
    public static ImageVector wifiOffIcon;
    public static ImageVector filledChat;
    public static ImageVector outlinedChat;

    private IconCache() {
    }
}
