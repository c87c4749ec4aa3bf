package unnamed;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of a route of the nav graph, chosen by kind: 5 login, 2 saved, 3 bots, 4 info; 6 setup, 0 new and
 * 1 settings show their route until their screens come.
 */
public final class RouteContent implements Function3 {
    public final NavController nav;
    public final int kind;

    public RouteContent(NavController nav, int kind) {
        this.nav = nav;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry, Object composer, Object changed) {
        if (kind == 5) {
            LoginScreen.show(nav, (Composer) composer);
        } else if (kind == 2) {
            SettingsScreens.showSavedMessages(nav);
        } else if (kind == 3) {
            SettingsScreens.showBots(nav);
        } else if (kind == 4) {
            SettingsScreens.ShowChatInfo(((NavBackStackEntry) entry).getArguments().getString("id"), nav);
        } else {
            showRoute(entry, (Composer) composer);
        }
        return Unit.INSTANCE;
    }

    static void showRoute(Object entry, Composer composer) {
        Text.text(((NavBackStackEntry) entry).route, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
