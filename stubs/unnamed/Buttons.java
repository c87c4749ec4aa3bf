// Stand-in for material3's Button and TextButton: a clickable node whose label content is composed inside it.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Buttons {
    public static void filled(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        button("Button", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void text(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        button("TextButton", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    // The form whose defaults mask the call lost (ComposeScreenLambda): enabled is passed as false, a lowered call's
    // zero value for a left-out argument, so it takes its default, true; the call passes no label content.
    public static void text(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Function3 content, Composer composer, int changed) {
        button("TextButton", onClick, modifier, true, content, composer);
    }

    // Bit 2 of the defaults mask means that enabled was left out, so it takes its default, true.
    private static void button(String kind, Function0 onClick, Modifier modifier, boolean enabled, Function3 content, Composer composer) {
        UiNode node = composer.node(kind);
        NodeSetters.setModifier.invoke(node, modifier);
        node.onClick = onClick;
        node.enabled = enabled;
        if (content != null) {
            content.invoke(RowLayoutScope.INSTANCE, composer, 0);
        }
        composer.end(true);
    }

    // The labels of ProfileScreen mode 1's four buttons (the first commit keeps them under this name). Their words are
    // not in the first commit: each shows a placeholder word.
    public static final kotlin.jvm.functions.Function2 firstMenuItemLabel = label("Username");
    public static final kotlin.jvm.functions.Function2 secondMenuItemLabel = label("Toggle");
    public static final kotlin.jvm.functions.Function2 thirdMenuItemLabel = label("Toggle");
    public static final kotlin.jvm.functions.Function2 fourthMenuItemLabel = label("Phone");

    private static kotlin.jvm.functions.Function2 label(String word) {
        return (composer, changed) -> {
            Text.text(word, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        };
    }

    private Buttons() {
    }
}
