// Stand-in for Compose animation's AnimatedVisibility (AnimatedVisibilityKt), under the first commit's name: the
// content shows while visible, in a node of its own; enter and exit transitions do not run.
package androidx.compose.animation;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import unnamed.AnimatedScope;
import unnamed.Composer;
import unnamed.NodeSetters;

public final class b {
    public static void c(boolean visible, Modifier modifier, Object enter, Object exit, String label, Function3 content, Composer composer, int changed, int defaults) {
        d(visible, modifier, enter, exit, label, content, composer, changed);
    }

    // The form inside a column or row, whose scope the call leaves out.
    public static void d(boolean visible, Modifier modifier, Object enter, Object exit, String label, Function3 content, Composer composer, int changed) {
        composer.startReplaceGroup(0x616e76);
        if (visible) {
            NodeSetters.setModifier.invoke(composer.node("AnimatedVisibility"), modifier);
            content.invoke(AnimatedScope.INSTANCE, composer, 0);
            composer.end(true);
        }
        composer.end(false);
    }

    private b() {
    }
}
