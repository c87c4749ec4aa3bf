package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The fixed composable contents that the screens share: each one a lambda that captures nothing. */
public final class ComposableSingletons {
    // The "saved" chat's avatar: a bookmark on the primary colour.
    public static final ComposableLambda savedAvatar = new ComposableLambda(-1462467617, new Content(0), false);
    // The AI chat's avatar.
    public static final ComposableLambda aiAvatar = new ComposableLambda(-1462461690, new Content(1), false);
    // The check over the avatar of a selected chat row.
    public static final ComposableLambda selectionCheck = new ComposableLambda(-1462452509, new Content(2), false);
    // The badge of a chat request.
    public static final ComposableLambda requestBadge = new ComposableLambda(783156692, new Content(3), false);
    // The leading icon of the selected filter chip.
    public static final ComposableLambda selectedFilterIcon = new ComposableLambda(-652169996, new Content(4), false);
    // The label of the token dialog's copy button.
    public static final ComposableLambda promptButtonContent = new ComposableLambda(-1827164213, new Content(5), false);
    // The label of a signed-in device's sign-out button (settings).
    public static final ComposableLambda deviceButtonContent = new ComposableLambda(-1827164214, new Content(6), false);
    // The label of the chat list's mark-all-read action.
    public static final ComposableLambda markReadButtonContent = new ComposableLambda(-1827164215, new Content(7), false);
    // The labels of the chat list menu's routes "new?mode=secret" and "saved" (ChatNavigation modes 3 and 4).
    public static final ComposableLambda newSecretChatLabel = new ComposableLambda(-1827164216, new Content(8), false);
    public static final ComposableLambda savedMessagesLabel = new ComposableLambda(-1827164217, new Content(9), false);

    // The placeholder of the chat header's rename field.
    public static final Function2 renameLabel = (composer, changed) -> {
        Text.text("Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    };

    static final class Content implements Function2, Function3 {
        final int kind;

        Content(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            switch (kind) {
                case 0:
                    IconViews.Icon(Icons.bookmark(), "Saved messages", null, ColorValues.white, composer, 0, 4);
                    break;
                case 1:
                    IconViews.Icon(Icons.smartToy(), "AI", null, ColorValues.white, composer, 0, 4);
                    break;
                case 2:
                    IconViews.Icon(Icons.check(), "Selected", null, ColorValues.white, composer, 0, 4);
                    break;
                case 3:
                    Text.text("Request", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                case 5:
                    Text.text("Copy", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                case 6:
                    Text.text("Sign out", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                case 7:
                    Text.text("Mark all read", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                case 8:
                    Text.text("New secret chat", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                case 9:
                    Text.text("Saved messages", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                default:
                    IconViews.Icon(Icons.check(), null, null, 0L, composer, 0, 12);
                    break;
            }
            return Unit.INSTANCE;
        }

        // A badge's content gets the badge's row scope.
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return invoke(composer, changed);
        }
    }

    private ComposableSingletons() {
    }
}
