// Stand-in for material3's ListItem: a row node whose slots are composed inside it, in the order they show; a
// clickable modifier gives it its click.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ListItems {
    public static void listItem(Function2 headlineContent, Modifier modifier, Function2 overlineContent, Function2 supportingContent, Function2 leadingContent, Function2 trailingContent, float tonalElevation, float shadowElevation, Composer composer, int changed, int defaults) {
        // A list item takes its clicks from its modifier (material3's ListItem has no onClick of its own).
        NodeSetters.setModifier.invoke(composer.node("ListItem"), modifier);
        for (Function2 slot : new Function2[] {leadingContent, overlineContent, headlineContent, supportingContent, trailingContent}) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
        composer.end(true);
    }

    private ListItems() {
    }
}
