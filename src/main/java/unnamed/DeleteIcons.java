package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Icon slots of the chat's bars, composable lambdas made once: the reply or edit bar's close. */
public final class DeleteIcons {
    public static final Function2 deleteIconLarge = (composer, changed) -> {
        IconViews.Icon(Icons.close(), "Cancel", null, 0L, (Composer) composer, 48, 12);
        return Unit.INSTANCE;
    };

    private DeleteIcons() {
    }
}
