// Stand-in for material3's CircularProgressIndicator: a node with nothing to draw.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ProgressIndicators {
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        composer.node("Progress").modifier = modifier;
        composer.end(true);
    }

    private ProgressIndicators() {
    }
}
