// Stand-in for androidx.activity-compose's rememberLauncherForActivityResult: a launcher remembered per call site.
// Under the host no other activity answers, so a launch is kept as the launcher's last input and gives no result.
package androidx.activity.compose;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function1;
import unnamed.Composer;
import unnamed.ComposerDefaults;

public final class ActivityResultRegistryKt {
    public static ActivityResultLauncher rememberLauncherForActivityResult(Object contract, Function1 onResult, Composer composer, int changed) {
        Object launcher = composer.rememberedValue();
        if (launcher == ComposerDefaults.empty) {
            launcher = new Launcher();
            composer.updateRememberedValue(launcher);
        }
        return (ActivityResultLauncher) launcher;
    }

    static final class Launcher extends ActivityResultLauncher<Object> {
        Object lastInput;

        @Override
        public void launch(Object input) {
            lastInput = input;
        }
    }

    private ActivityResultRegistryKt() {
    }
}
