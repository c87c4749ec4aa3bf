package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The chat list's pencil button, at the bottom end while nothing is selected or searched: kind 3 the button (the
 * content of its visibility), kind 4 its click, which opens the new-chat route (a direct chat), kind 5 its icon.
 */
public final class TransitionLambda implements Function0, Function2, Function3 {
    public final NavController nav;
    public final int kind;

    public TransitionLambda(NavController nav, int kind) {
        this.nav = nav;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        nav.navigate("new");
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        IconViews.Icon(Icons.edit(), "New message", null, 0L, (Composer) composer, 48, 12);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object visibilityScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ActionButtons.fab(new TransitionLambda(nav, 4), null, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary, 0L, null,
                new TransitionLambda(nav, 5), composer, 12582912, 118);
        return Unit.INSTANCE;
    }
}
