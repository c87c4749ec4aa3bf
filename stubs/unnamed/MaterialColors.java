// Stand-in for material3's token that names the content's text style; the style resolved from it carries nothing.
package unnamed;

public final class MaterialColors {
    public static final Object onSurface = "onSurface";

    private MaterialColors() {
    }
}
