// Stand-in for Compose UI's Android composition locals: b is LocalContext, given by each ComposeHostView.
package androidx.compose.ui.platform;

import unnamed.ComposeStateProvider;

public final class AndroidCompositionLocals_androidKt {
    public static final ComposeStateProvider b = new ComposeStateProvider(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    private AndroidCompositionLocals_androidKt() {
    }
}
