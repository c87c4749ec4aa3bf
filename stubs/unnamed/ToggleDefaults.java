// Stand-in for material3's chip toggle defaults: the icon size (dp) and the colours taken from the theme's scheme,
// whose colours are all 0 as nothing is drawn.
package unnamed;

import androidx.compose.material3.ColorScheme;

public final class ToggleDefaults {
    public static final float DEFAULT_SIZE = 18f;

    public static ToggleColors colors(ColorScheme colorScheme) {
        return new ToggleColors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L);
    }

    private ToggleDefaults() {
    }
}
