// Stand-in for Compose UI's stringResource: the string of the host Context's resources.
package androidx.compose.ui.res;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import unnamed.Composer;

public final class StringResources_androidKt {
    public static String stringResource(int id, Composer composer) {
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getResources().getString(id);
    }

    private StringResources_androidKt() {
    }
}
