// Stand-in for material3's CircularProgressIndicator and LinearProgressIndicator: a node with nothing to draw.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressIndicators {
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        composer.node("Progress").modifier = modifier;
        composer.end(true);
    }

    // The indeterminate bar.
    public static void linear(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
        composer.node("LinearProgress").modifier = modifier;
        composer.end(true);
    }

    // The bar of a given progress, which is not drawn.
    public static void linear(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Function1 drawStopIndicator, Composer composer, int changed) {
        linear(modifier, color, trackColor, strokeCap, gapSize, composer, changed);
    }

    private ProgressIndicators() {
    }
}
