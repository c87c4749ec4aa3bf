// Stand-in for Compose animation's AnimatedContent (AnimatedContentKt), under the first commit's name: the content
// of the current target state shows, in a group of that state so that each state keeps its own remembered values.
package androidx.compose.animation;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import unnamed.AnimatedScope;
import unnamed.Composer;
import unnamed.NodeSetters;

public final class a {
    public static void b(Object targetState, Modifier modifier, Function1 transitionSpec, Object contentAlignment, String label, Function1 contentKey, Function4 content, Composer composer, int changed) {
        NodeSetters.setModifier.invoke(composer.node("AnimatedContent"), modifier);
        composer.startMovableGroup(0x616e63, contentKey == null ? targetState : contentKey.invoke(targetState));
        content.invoke(AnimatedScope.INSTANCE, targetState, composer, 0);
        composer.end(false);
        composer.end(true);
    }

    private a() {
    }
}
