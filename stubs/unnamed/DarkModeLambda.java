// Stand-in for androidx.activity's default detectDarkMode lambda of SystemBarStyle (kind 22): night mode of the
// resources' configuration.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class DarkModeLambda implements Function1 {
    public final int kind;

    public DarkModeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resources) {
        return (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
