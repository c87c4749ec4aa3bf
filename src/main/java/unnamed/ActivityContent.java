package unnamed;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.milarel.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The content of the chat/{id} route (kind 3): the chat screen, called as ComposeScreenLambda kind 3 calls it. */
public final class ActivityContent implements Function3 {
    public final int kind;
    public final NavController nav;
    public final MainActivity activity;

    public ActivityContent(int kind, NavController nav, MainActivity activity) {
        this.kind = kind;
        this.nav = nav;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object entry, Object composer, Object changed) {
        String chatId = ((NavBackStackEntry) entry).getArguments().getString("id");
        // The screen's last argument is the activity's shared item, as ComposeScreenLambda kind 3 passes a state.
        ChatComposablesKt.ChatScreen(chatId, nav, activity, activity.sharedUri, (Composer) composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
