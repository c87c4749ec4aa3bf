package unnamed;

import androidx.navigation.NavController;

import app.milarel.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The content of the chat/{id} route (kind 3); it shows its route until the chat screen comes. */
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
        RouteContent.showRoute(entry, (Composer) composer);
        return Unit.INSTANCE;
    }
}
