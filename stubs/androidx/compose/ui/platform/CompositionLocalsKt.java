// Stand-in for Compose UI's composition locals that the screens read (CompositionLocals.kt).
package androidx.compose.ui.platform;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import unnamed.StaticCompositionLocal;

public final class CompositionLocalsKt {
    public static final StaticCompositionLocal LocalHapticFeedback = new StaticCompositionLocal(HapticFeedback::new);

    private CompositionLocalsKt() {
    }
}
