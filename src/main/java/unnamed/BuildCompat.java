/*
 * Reads SDK_INT once, at class load, to report whether the device runs API 34 or newer.
 */
package unnamed;

import android.os.Build;

public abstract class BuildCompat {
    public static final boolean hasApi34 = Build.VERSION.SDK_INT >= 34;
}
