// Stand-in for Compose UI's Density: the screen's pixels per dp and the font scale, both 1 as nothing is laid out.
package androidx.compose.ui.unit;

public interface Density {
    default float getDensity() {
        return 1f;
    }

    default float getFontScale() {
        return 1f;
    }
}
