// Stand-in for the material-icons getters (Icons.Filled.Edit and so on): nothing is drawn, so each icon is a vector
// known by its name, made once.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class Icons {
    private static final Map<String, ImageVector> made = new HashMap<>();

    private static ImageVector icon(String name) {
        return made.computeIfAbsent(name, ImageVector::new);
    }

    public static ImageVector add() {
        return icon("Filled.Add");
    }

    public static ImageVector attachFile() {
        return icon("Filled.AttachFile");
    }

    public static ImageVector call() {
        return icon("Filled.Call");
    }

    public static ImageVector check() {
        return icon("Filled.Check");
    }

    public static ImageVector close() {
        return icon("Filled.Close");
    }

    public static ImageVector delete() {
        return icon("Filled.Delete");
    }

    public static ImageVector deleteForever() {
        return icon("Filled.DeleteForever");
    }

    public static ImageVector edit() {
        return icon("Filled.Edit");
    }

    public static ImageVector exitToApp() {
        return icon("AutoMirrored.Filled.ExitToApp");
    }

    public static ImageVector forward() {
        return icon("Filled.Forward");
    }

    public static ImageVector image() {
        return icon("Filled.Image");
    }

    public static ImageVector insertDriveFile() {
        return icon("Filled.InsertDriveFile");
    }

    public static ImageVector lock() {
        return icon("Filled.Lock");
    }

    public static ImageVector playArrow() {
        return icon("Filled.PlayArrow");
    }

    public static ImageVector photoCamera() {
        return icon("Filled.PhotoCamera");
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

    public static ImageVector videoCall() {
        return icon("Filled.VideoCall");
    }

    public static ImageVector videocam() {
        return icon("Filled.Videocam");
    }

    private Icons() {
    }
}
