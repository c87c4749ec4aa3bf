package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/** The update screen as a composable function: the body of UpdateRequiredScreen in a restart group. */
public final class BotIcons {
    public static final void show(Activity activity, Object update, Function0 content, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1409405394);
        new UpdateRequiredScreen(update, activity, content).invoke(composer, changed);
        UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new UpdateRequiredScreen(activity, update, content, changed);
        }
    }

    private BotIcons() {
    }
}
