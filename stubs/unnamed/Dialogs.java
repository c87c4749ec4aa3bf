// Stand-in for material3's AlertDialog: a dialog node over the screen whose slots are composed inside it; back goes
// to onDismissRequest, as a dialog window's back press does.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Dialogs {
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton, Function2 icon, Function2 title, Function2 text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation, Object properties, Composer composer, int changed, int defaults) {
        NodeSetters.setModifier.invoke(composer.node("AlertDialog"), modifier);
        Effects.backHandler(true, onDismissRequest, composer, 0);
        for (Function2 slot : new Function2[] {icon, title, text, dismissButton, confirmButton}) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
        composer.end(true);
    }

    private Dialogs() {
    }
}
