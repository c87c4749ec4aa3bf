// Stand-in for Compose UI's materializeModifier: composed elements are replaced by what their factories build.
package unnamed;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Flattens the chain outermost first and, only if it holds a composed element, rebuilds it in one
 * replace group, materializing each factory's result in turn.
 */
public final class ModifierMaterializer {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        List<Modifier> elements = elements(modifier);
        boolean composed = false;
        for (Modifier element : elements) {
            composed |= element instanceof ComposedModifiers.Composed;
        }
        if (!composed) {
            return modifier;
        }
        composer.startReplaceGroup(0x48ae8da7);
        Modifier result = Modifier.Companion;
        for (Modifier element : elements) {
            if (element instanceof ComposedModifiers.Composed) {
                Modifier built = (Modifier) ((ComposedModifiers.Composed) element).factory.invoke(Modifier.Companion, composer, 0);
                result = result.then(materialize(composer, built));
            } else {
                result = result.then(element);
            }
        }
        composer.end(false);
        return result;
    }

    /** The elements of a modifier chain, outermost first. */
    static List<Modifier> elements(Modifier modifier) {
        ArrayList<Modifier> out = new ArrayList<>();
        add(modifier, out);
        return out;
    }

    private static void add(Modifier modifier, List<Modifier> out) {
        if (modifier instanceof CombinedModifier) {
            add(((CombinedModifier) modifier).outer, out);
            add(((CombinedModifier) modifier).inner, out);
        } else if (modifier != null && modifier != Modifier.Companion) {
            out.add(modifier);
        }
    }

    private ModifierMaterializer() {
    }
}
