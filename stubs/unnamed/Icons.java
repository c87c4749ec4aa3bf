// Stand-in for the material-icons getters (Icons.Filled.Edit and so on): nothing is drawn, so each icon is a vector
// known by its name, made once.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Each getter returns a vector made once per name string and reused from the map afterwards, but
 * it holds only that name, with none of the size or path data that material-icons' vectors carry.
 */
public final class Icons {
    private static final Map<String, ImageVector> made = new HashMap<>();

    /**
     * Two getters with the same name string share one instance, so identity comparisons between
     * icons hold.
     */
    private static ImageVector icon(String name) {
        return made.computeIfAbsent(name, ImageVector::new);
    }

    public static ImageVector add() {
        return icon("Filled.Add");
    }

    public static ImageVector archive() {
        return icon("Filled.Archive");
    }

    public static ImageVector arrowBack() {
        return icon("Filled.ArrowBack");
    }

    public static ImageVector attachFile() {
        return icon("Filled.AttachFile");
    }

    public static ImageVector block() {
        return icon("Filled.Block");
    }

    public static ImageVector bookmark() {
        return icon("Filled.Bookmark");
    }

    public static ImageVector call() {
        return icon("Filled.Call");
    }

    public static ImageVector callEnd() {
        return icon("Filled.CallEnd");
    }

    public static ImageVector campaign() {
        return icon("Filled.Campaign");
    }

    public static ImageVector check() {
        return icon("Filled.Check");
    }

    public static ImageVector close() {
        return icon("Filled.Close");
    }

    public static ImageVector contentCopy() {
        return icon("Filled.ContentCopy");
    }

    public static ImageVector delete() {
        return icon("Filled.Delete");
    }

    public static ImageVector deleteForever() {
        return icon("Filled.DeleteForever");
    }

    public static ImageVector done() {
        return icon("Filled.Done");
    }

    public static ImageVector doneAll() {
        return icon("Filled.DoneAll");
    }

    public static ImageVector edit() {
        return icon("Filled.Edit");
    }

    public static ImageVector error() {
        return icon("Filled.Error");
    }

    public static ImageVector exitToApp() {
        return icon("AutoMirrored.Filled.ExitToApp");
    }

    public static ImageVector forward() {
        return icon("Filled.Forward");
    }

    public static ImageVector group() {
        return icon("Filled.Group");
    }

    public static ImageVector image() {
        return icon("Filled.Image");
    }

    public static ImageVector insertDriveFile() {
        return icon("Filled.InsertDriveFile");
    }

    public static ImageVector key() {
        return icon("Filled.Key");
    }

    public static ImageVector lock() {
        return icon("Filled.Lock");
    }

    public static ImageVector looksOne() {
        return icon("Filled.LooksOne");
    }

    public static ImageVector mic() {
        return icon("Filled.Mic");
    }

    public static ImageVector micOff() {
        return icon("Filled.MicOff");
    }

    public static ImageVector moreVert() {
        return icon("Filled.MoreVert");
    }

    public static ImageVector notificationsOff() {
        return icon("Filled.NotificationsOff");
    }

    public static ImageVector person() {
        return icon("Filled.Person");
    }

    public static ImageVector photoCamera() {
        return icon("Filled.PhotoCamera");
    }

    public static ImageVector playArrow() {
        return icon("Filled.PlayArrow");
    }

    public static ImageVector pushPin() {
        return icon("Filled.PushPin");
    }

    public static ImageVector reply() {
        return icon("Filled.Reply");
    }

    public static ImageVector schedule() {
        return icon("Filled.Schedule");
    }

    public static ImageVector search() {
        return icon("Filled.Search");
    }

    public static ImageVector send() {
        return icon("AutoMirrored.Filled.Send");
    }

    public static ImageVector settings() {
        return icon("Filled.Settings");
    }

    public static ImageVector volumeOff() {
        return icon("Filled.VolumeOff");
    }

    public static ImageVector smartToy() {
        return icon("Filled.SmartToy");
    }

    public static ImageVector timer() {
        return icon("Filled.Timer");
    }

    public static ImageVector videoCall() {
        return icon("Filled.VideoCall");
    }

    public static ImageVector unarchive() {
        return icon("Filled.Unarchive");
    }

    public static ImageVector videocam() {
        return icon("Filled.Videocam");
    }

    public static ImageVector volumeDown() {
        return icon("Filled.VolumeDown");
    }

    public static ImageVector volumeUp() {
        return icon("Filled.VolumeUp");
    }

    private Icons() {
    }
}
