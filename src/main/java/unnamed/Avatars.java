package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A person's or chat's round avatar: the first letter of the name on a colour chosen by the id, so that one chat keeps
 * its colour. The picture (a media id) is not drawn: nothing draws under the host.
 */
public final class Avatars {
    // The AI chat's avatar colour.
    public static final long aiColor = 0xFF1E88E5L << 32;
    private static final long[] colors = {0xFFE57373L << 32, 0xFF81C784L << 32, 0xFF64B5F6L << 32, 0xFFFFB74DL << 32,
            0xFFBA68C8L << 32, 0xFF4DB6ACL << 32};

    public static void avatar(String name, String media, float size, String id, Composer composer, int changed) {
        long color = colors[Math.floorMod(id == null ? 0 : id.hashCode(), colors.length)];
        String initial = name == null || name.isEmpty() ? "?" : name.substring(0, name.offsetByCodePoints(0, 1)).toUpperCase();
        Surfaces.surface(androidx.compose.foundation.layout.c.j(Modifier.Companion, size), Shapes.circle, color, 0L, 0.0F, 0.0F, null,
                new Initial(initial), composer, 12582918, 120);
    }

    /** The avatar's letter. */
    static final class Initial implements Function2 {
        final String text;

        Initial(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Text.text(text, null, ColorValues.white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
            return Unit.INSTANCE;
        }
    }

    private Avatars() {
    }
}
