// Stand-in for material3's Text: a text node with the string; style, colour and layout arguments are ignored.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class Text {
    // LocalTextStyle: no theme provides a style, so the plain one is read.
    public static final ComposeStateProvider localStyle = new ComposeStateProvider(() -> TextStyle.plain);

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        UiNode node = composer.node("Text");
        NodeSetters.setModifier.invoke(node, modifier);
        node.text = text;
        composer.end(true);
    }

    // ProvideTextStyle: the style is not carried, so the content is composed as it is.
    public static void styledText(TextStyle style, Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }

    private Text() {
    }
}
