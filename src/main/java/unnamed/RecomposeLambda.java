package unnamed;

import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import app.milarel.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of a screen: kind 11 composes MainActivity's GenuineCheckScreen again with its parameter, 1 the
 * story badge with its modifier, 4 the stories tab with its nav controller.
 */
public final class RecomposeLambda implements Function2 {
    public final Object target;
    public final int parameter;
    public final int kind;

    public RecomposeLambda(Object target, int parameter, int kind) {
        this.target = target;
        this.parameter = parameter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 1:
                StoriesKt.storyBadge((Modifier) target, (Composer) composer, ChangedFlags.update(parameter | 1));
                break;
            case 4:
                StoriesKt.storiesScreen((NavController) target, (Composer) composer, ChangedFlags.update(parameter | 1));
                break;
            default:
                ((MainActivity) target).GenuineCheckScreen(ChangedFlags.update(parameter | 1), (Composer) composer);
        }
        return Unit.INSTANCE;
    }
}
