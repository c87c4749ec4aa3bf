// Stand-in for Compose UI's TextStyle: text is not drawn, so a style carries nothing.
package unnamed;

public final class TextStyle {
    static final TextStyle plain = new TextStyle();

    // TextStyle.copy with its defaults mask: nothing is carried, so the copy is the style itself.
    public static TextStyle copy(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing, long lineHeight, Object textAlign, int defaults) {
        return style;
    }
}
