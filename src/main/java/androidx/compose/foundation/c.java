/*
 * Holds a static composition local whose default comes from a factory lambda, plus a helper that
 * attaches an indication element to a modifier only when an indication is given.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import unnamed.DefaultFactoryLambda;
import unnamed.Indication;
import unnamed.InteractionSource;
import unnamed.StaticCompositionLocal;

public abstract class c {
    public static final StaticCompositionLocal a;

    static {
        DefaultFactoryLambda factory = new DefaultFactoryLambda(5);
        a = new StaticCompositionLocal(factory);
    }

    public static final Modifier a(Modifier modifier, InteractionSource interactionSource, Indication indication) {
        // A null indication returns the modifier unchanged instead of adding an element.
        if (indication == null) {
            return modifier;
        }
        return modifier.then(new IndicationModifierElement(interactionSource, indication));
    }
}
