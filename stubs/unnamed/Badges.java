// Stand-in for material3's Badge: a node whose content (the count) is composed inside it.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class Badges {
    // Where BadgedBox places a badge (dp): from the anchor's top end, further in when the badge shows a count.
    public static final float withContentHorizontalOffset = 12f;
    public static final float withContentVerticalOffset = 14f;
    public static final float offset = 6f;
    // The keys of the bounds that a badge is kept within (the placement scope's c).
    public static final Object rightBound = "right";
    public static final Object topBound = "top";

    public static void badge(Modifier modifier, long containerColor, long contentColor, Function3 content, Composer composer, int changed, int defaults) {
        NodeSetters.setModifier.invoke(composer.node("Badge"), modifier);
        if (content != null) {
            content.invoke(RowLayoutScope.INSTANCE, composer, 0);
        }
        composer.end(true);
    }

    private Badges() {
    }
}
