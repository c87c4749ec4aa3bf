// Stand-in for Compose UI's composed modifiers: the factory runs when the modifier is materialized for a node.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class ComposedModifiers {
    static final class Composed implements Modifier {
        final Function3 factory;

        Composed(Function3 factory) {
            this.factory = factory;
        }
    }

    public static Modifier composed(Modifier modifier, Function3 factory) {
        return modifier.then(new Composed(factory));
    }

    private ComposedModifiers() {
    }
}
