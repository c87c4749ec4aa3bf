package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import app.milarel.MainActivity;
import app.milarel.data.Chat;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The content of the home route: the chat list's pager. A stream shared to the app (MainActivity.sharedUri, which
 * nothing else reads) shows as the list's banner and the chat picker: the user is to pick the chat it goes to.
 */
public final class HomeRouteContent implements Function3 {
    public final MutableState sessionState;
    public final NavController nav;
    public final MainActivity activity;

    public HomeRouteContent(MutableState sessionState, NavController nav, MainActivity activity) {
        this.sessionState = sessionState;
        this.nav = nav;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object entry, Object composer, Object changed) {
        ChatListUiKt.ChatPager(nav, activity.sharedUri, (Composer) composer, 0);
        // Over it, the chat picker (ComposeLambda kind 10): the picked chat gets the stream and opens, Cancel drops it.
        Composer c = (Composer) composer;
        if (activity.sharedUri.getValue() != null) {
            c.startReplaceGroup(1);
            ChatSyncManager repo = AppRegistry.requireRepo();
            Function0 onDismiss = () -> {
                activity.sharedUri.setValue(null);
                return Unit.INSTANCE;
            };
            Function1 onConfirm = picked -> {
                Chat chat = (Chat) picked;
                // The file goes up to the chat as a picked file does (DispatchTask3 kind 10, sendMedia).
                new DispatchTask3(chat, repo, chat.id).invoke(activity.sharedUri.getValue());
                activity.sharedUri.setValue(null);
                nav.navigate("chat/" + chat.id);
                return Unit.INSTANCE;
            };
            new ComposeLambda(new ArrayList(repo.chats.getValue()), onDismiss, onConfirm, 10).invoke(c, 0);
        } else {
            c.startReplaceGroup(0);
        }
        c.end(false);
        return Unit.INSTANCE;
    }
}
