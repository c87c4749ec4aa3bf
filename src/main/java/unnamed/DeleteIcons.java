package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Icon and label slots of the chat's bars, composable lambdas made once: the reply or edit bar's close; the input row's
 * buttons; the send options' items.
 */
public final class DeleteIcons {
    public static final Function2 deleteIconLarge = (composer, changed) -> {
        IconViews.Icon(Icons.close(), "Cancel", null, 0L, (Composer) composer, 48, 12);
        return Unit.INSTANCE;
    };

    // The chat header's back button.
    public static final Function2 backIcon = (composer, changed) -> {
        IconViews.Icon(Icons.arrowBack(), "Back", null, 0L, (Composer) composer, 0, 12);
        return Unit.INSTANCE;
    };

    // The delete button of a chat request's card.
    public static final Function3 deleteIcon = (scope, composer, changed) -> {
        IconViews.Icon(Icons.delete(), null, null, 0L, (Composer) composer, 0, 12);
        Text.text("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    };

    // The poll form: the question field's label and the add-option button's label.
    public static final Function2 fieldLabel = (composer, changed) -> {
        Text.text("Question", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    };
    public static final Function3 addButtonContent = (scope, composer, changed) -> {
        Text.text("Add option", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    };

    // The input row: a secret chat's attach menu, the attach sheet's toggle, dictation, the camera.
    public static final ComposableLambda menuIcon = new ComposableLambda(-1019, new ToolbarItemContent(19), false);
    public static final ComposableLambda toggleIcon = new ComposableLambda(-1025, new ToolbarItemContent(25), false);
    public static final ComposableLambda dictationIcon = new ComposableLambda(-1026, new ToolbarItemContent(26), false);
    public static final ComposableLambda extraIcon = new ComposableLambda(-1027, new ToolbarItemContent(27), false);

    // The recorded voice message's review bar: its Discard and its Send voice message.
    public static final ComposableLambda cameraIcon = new ComposableLambda(-1017, new ToolbarItemContent(17), false);
    public static final ComposableLambda sendIcon = new ComposableLambda(-1018, new ToolbarItemContent(18), false);

    // The send options: the silent send's label ("Send without sound") and icon, and a send-later option's icon.
    public static final ComposableLambda scheduleIcon = new ComposableLambda(-1029, new ToolbarItemContent(29), false);
    public static final Function2 scheduleLabel = (composer, changed) -> {
        IconViews.Icon(Icons.notificationsOff(), null, null, 0L, (Composer) composer, 0, 12);
        return Unit.INSTANCE;
    };
    public static final Function2 scheduleOption = (composer, changed) -> {
        IconViews.Icon(Icons.schedule(), null, null, 0L, (Composer) composer, 0, 12);
        return Unit.INSTANCE;
    };

    // ComposeLambda kind 8's button (DispatchTask case 3 copies the text), kind 9's prompt field (its label and
    // placeholder); the first commit gives no words for them: these are the plainest.
    public static final Function3 taskButtonContent = (scope, composer, changed) -> {
        Text.text("Copy", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    };
    public static final Function2 promptLabel = (composer, changed) -> {
        Text.text("Prompt", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    };
    public static final Function2 promptPlaceholder = (composer, changed) -> {
        Text.text("Describe it", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    };

    private DeleteIcons() {
    }
}
