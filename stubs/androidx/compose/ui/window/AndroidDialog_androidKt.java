// Stand-in for Compose UI's Dialog: a "Dialog" node over the screen holding its content; back dismisses it.
package androidx.compose.ui.window;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.Composer;
import unnamed.Effects;

public final class AndroidDialog_androidKt {
    public static void Dialog(Function0 onDismissRequest, DialogProperties properties, Function2 content, Composer composer, int changed) {
        composer.node("Dialog");
        Effects.backHandler(true, onDismissRequest, composer, 0);
        content.invoke(composer, 0);
        composer.end(true);
    }

    private AndroidDialog_androidKt() {
    }
}
