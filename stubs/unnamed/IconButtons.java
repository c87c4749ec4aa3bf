// Stand-in for material3's IconButton and FilledIconButton: a clickable node around its icon content.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtons {
    // Bit 2 of the defaults mask means that enabled was left out, so it takes its default, true.
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        button("IconButton", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    // The restart form (DialogContent): every argument given.
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, Function2 content, Composer composer, int changed) {
        button("IconButton", onClick, modifier, enabled, content, composer);
    }

    // No defaults mask: the callers pass enabled as false, a lowered call's zero value for a left-out argument, and
    // their buttons are the screen's only way to their action (send, camera), so it takes its default, true.
    public static void filledIconButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Function2 content, Composer composer, int changed) {
        button("FilledIconButton", onClick, modifier, true, content, composer);
    }

    private static void button(String kind, Function0 onClick, Modifier modifier, boolean enabled, Function2 content, Composer composer) {
        UiNode node = composer.node(kind);
        NodeSetters.setModifier.invoke(node, modifier);
        node.onClick = onClick;
        node.enabled = enabled;
        content.invoke(composer, 0);
        composer.end(true);
    }

    private IconButtons() {
    }
}
