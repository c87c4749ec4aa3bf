// Stand-in for material3's typography token lookup: text is not drawn, so every token gives the plain style.
package unnamed;

public final class StyleResolver {
    public static TextStyle resolve(Object token, Composer composer) {
        return TextStyle.plain;
    }

    private StyleResolver() {
    }
}
