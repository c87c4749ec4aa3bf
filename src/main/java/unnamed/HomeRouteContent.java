package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import app.milarel.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of the home route: the chat list's pager. A stream shared to the app (MainActivity.sharedUri, which
 * nothing else reads) shows as the list's banner: the user is to pick the chat it goes to.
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
        return Unit.INSTANCE;
    }
}
