// Stand-in for material3's CircularProgressIndicator and LinearProgressIndicator: a node with nothing to draw.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressIndicators {
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        NodeSetters.setModifier.invoke(composer.node("Progress"), modifier);
        composer.end(true);
    }

    // The circle of a given progress, which is not drawn.
    public static void circular(Function0 progress, Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    // The indeterminate bar.
    public static void linear(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
        NodeSetters.setModifier.invoke(composer.node("LinearProgress"), modifier);
        composer.end(true);
    }

    // The bar of a given progress, which is not drawn.
    public static void linear(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Function1 drawStopIndicator, Composer composer, int changed) {
        linear(modifier, color, trackColor, strokeCap, gapSize, composer, changed);
    }

    private ProgressIndicators() {
    }
}
