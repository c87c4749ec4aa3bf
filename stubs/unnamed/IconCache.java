// Stand-in for the lazy caches of material-icons: each icon is built once and kept here.
package unnamed;

/**
 * Fields start null and nothing here fills them, unlike material-icons, whose getters build each
 * icon on first read.
 */
public final class IconCache {
    public static ImageVector systemUpdateIcon;
    public static ImageVector wifiOffIcon;
    public static ImageVector filledChat;
    public static ImageVector outlinedChat;
    public static ImageVector infoIcon;
    public static ImageVector blockIcon;
    public static ImageVector editNoteIcon;
    public static ImageVector personAddIcon;
    public static ImageVector smartToyIcon;
    public static ImageVector keyboardArrowDownIcon;
    public static ImageVector stopIcon;
    public static ImageVector recordVoiceOverIcon;
    public static ImageVector videoLibraryIcon;
    public static ImageVector cameraswitchIcon;
    public static ImageVector chatBubbleOutlineIcon;
    public static ImageVector checkCircleIcon;
    public static ImageVector flagIcon;
    public static ImageVector groupIcon;
    public static ImageVector groupsIcon;
    public static ImageVector linkIcon;
    public static ImageVector markChatReadIcon;
    public static ImageVector pause;
    public static ImageVector shieldIcon;
    public static ImageVector videocamOffIcon;

    private IconCache() {
    }
}
