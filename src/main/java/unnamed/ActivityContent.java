package unnamed;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.milarel.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The content of the chat/{id} route (kind 3): the chat screen, through ComposeScreenLambda kind 3. */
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
        // The screen's last argument is the activity's shared item.
        new ComposeScreenLambda(chatId, nav, activity, activity.sharedUri, 3).invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
