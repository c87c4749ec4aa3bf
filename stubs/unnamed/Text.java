// Stand-in for material3's Text: a text node with the string; style, colour and layout arguments are ignored.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Text {
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        UiNode node = composer.node("Text");
        node.text = text;
        node.modifier = modifier;
        composer.end(true);
    }

    private Text() {
    }
}
