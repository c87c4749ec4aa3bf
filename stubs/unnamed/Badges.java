// Stand-in for material3's Badge: a node whose content (the count) is composed inside it.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class Badges {
    public static void badge(Modifier modifier, long containerColor, long contentColor, Function3 content, Composer composer, int changed, int defaults) {
        composer.node("Badge").modifier = modifier;
        if (content != null) {
            content.invoke(RowLayoutScope.INSTANCE, composer, 0);
        }
        composer.end(true);
    }

    private Badges() {
    }
}
