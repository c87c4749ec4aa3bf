// Stand-in for androidx.activity-compose's rememberLauncherForActivityResult: a launcher remembered per call site, on
// the activity of the composition. A launch starts the contract's activity for a result (under the host, its
// shadows answer it: StartApp's `pick` and `say`), and the activity hands the result back (BaseComponentActivity).
// A permission request is answered at once with whether the app holds the permission.
package androidx.activity.compose;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.HashMap;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function1;
import unnamed.BaseComponentActivity;
import unnamed.Composer;
import unnamed.ComposerDefaults;
import unnamed.ResultContract;

public final class ActivityResultRegistryKt {
    /** The launchers waiting for a result, by request code. */
    static final HashMap<Integer, Launcher> waiting = new HashMap<>();

    public static ActivityResultLauncher rememberLauncherForActivityResult(Object contract, Function1 onResult, Composer composer, int changed) {
        Object launcher = composer.rememberedValue();
        if (launcher == ComposerDefaults.empty) {
            launcher = new Launcher();
            composer.updateRememberedValue(launcher);
        }
        Launcher l = (Launcher) launcher;
        l.kind = ((ResultContract) contract).kind;
        l.onResult = onResult;
        l.activity = (Activity) composer.consume(AndroidCompositionLocals_androidKt.b);
        return l;
    }

    /** Hands a started activity's result to the launcher that asked for it; false when none did. */
    public static boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Launcher l = waiting.remove(requestCode);
        if (l == null) return false;
        boolean ok = resultCode == Activity.RESULT_OK;
        switch (l.kind) {
            case 4: // GetContent: the picked item's uri
                l.onResult.invoke(ok && data != null ? data.getData() : null);
                break;
            case 1: // StartActivityForResult
                l.onResult.invoke(new ActivityResult(resultCode, data));
                break;
            default: // CaptureVideo (0), TakePicture (2): whether the output was written
                l.onResult.invoke(ok);
        }
        return true;
    }

    static final class Launcher extends ActivityResultLauncher<Object> {
        int kind;
        Function1 onResult;
        Activity activity;

        @Override
        public void launch(Object input) {
            Intent intent;
            switch (kind) {
                case 6: // RequestPermission
                    onResult.invoke(activity.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED);
                    return;
                case 5: { // RequestMultiplePermissions
                    LinkedHashMap<String, Boolean> granted = new LinkedHashMap<>();
                    for (String p : (String[]) input) granted.put(p, activity.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED);
                    onResult.invoke(granted);
                    return;
                }
                case 4:
                    intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
                    break;
                case 1:
                    intent = (Intent) input;
                    break;
                default:
                    intent = new Intent(kind == 0 ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE)
                            .putExtra(MediaStore.EXTRA_OUTPUT, (Uri) input)
                            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            int code = 0x20000 + BaseComponentActivity.nextRequestCode.getAndIncrement();
            waiting.put(code, this);
            // Throws ActivityNotFoundException when no app takes the intent.
            activity.startActivityForResult(intent, code);
        }
    }

    private ActivityResultRegistryKt() {
    }
}
