// Stand-in for Compose UI's platform composition locals: no host provides them, so screens read the defaults.
package androidx.compose.ui.platform;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.unit.Density;
import unnamed.ComposeStateProvider;

public final class CompositionLocalsKt {
    public static final ComposeStateProvider LocalDensity = new ComposeStateProvider(() -> new Density() {
    });
    public static final ComposeStateProvider LocalHapticFeedback = new ComposeStateProvider(() -> new HapticFeedback() {
    });
    public static final ComposeStateProvider LocalViewConfiguration = new ComposeStateProvider(unnamed.ViewConfiguration::new);

    private CompositionLocalsKt() {
    }
}
