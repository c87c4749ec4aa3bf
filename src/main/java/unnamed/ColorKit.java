package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** ComposeLambda kind 1's button (DispatchTask case 0 runs the prompt's enhancer); its words are not in the first commit. */
public final class ColorKit {
    public static final Function3 enhanceButtonContent = (scope, composer, changed) -> {
        Text.text("Enhance", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    };

    private ColorKit() {
    }
}
