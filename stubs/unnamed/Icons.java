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

    public static ImageVector deleteForever() {
        return icon("Filled.DeleteForever");
    }

    public static ImageVector edit() {
        return icon("Filled.Edit");
    }

    public static ImageVector exitToApp() {
        return icon("AutoMirrored.Filled.ExitToApp");
    }

    public static ImageVector settings() {
        return icon("Filled.Settings");
    }

    private Icons() {
    }
}
