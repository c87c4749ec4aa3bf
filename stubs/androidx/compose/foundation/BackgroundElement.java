// Stand-in for Compose foundation's BackgroundElement: nothing is drawn, so it is a no-op.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import unnamed.Shape;

public final class BackgroundElement implements Modifier {
    public BackgroundElement(long color, Shape shape) {
    }
}
