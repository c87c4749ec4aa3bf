package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The locked recording bar's button contents: discard, stop and review, send. */
public final class ButtonContents {
    public static final ComposableLambda leadingContent = new ComposableLambda(-1013, new ToolbarItemContent(13), false);
    public static final ComposableLambda middleContent = new ComposableLambda(-1014, new ToolbarItemContent(14), false);
    public static final ComposableLambda trailingContent = new ComposableLambda(-1015, new ToolbarItemContent(15), false);

    // ComposeLambda kind 20's button (DispatchTask case 20 resets the secret chats' sessions); its words are not in the
    // first commit.
    public static final Function3 actionContent = (scope, composer, changed) -> {
        Text.text("Reset", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    };

    private ButtonContents() {
    }
}
