package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.milarel.data.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The content of a route of the nav graph, chosen by kind: 5 login; 6 setup (the profile form, then home); 0 new,
 * 1 settings, 2 saved, 3 bots and 4 info show their route until their screens come.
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
        } else if (kind == 6) {
            showSetup(nav, (Composer) composer);
        } else {
            showRoute(entry, (Composer) composer);
        }
        return Unit.INSTANCE;
    }

    /** The profile form for a new user, with the number it signed in with; once saved, home takes setup's place. */
    static void showSetup(NavController nav, Composer composer) {
        composer.startReplaceGroup(-1508416511);
        ChatSyncManager manager = AppRegistry.requireRepo();
        MutableState user = SnapshotStateKt.collectAsState(manager.session.user, composer);
        User current = (User) user.getValue();
        MutableState username = LoginScreen.state(composer, "");
        MutableState phone = LoginScreen.state(composer, current != null && current.phone != null ? current.phone : "");
        MutableState verified = LoginScreen.state(composer, false);
        MutableState error = LoginScreen.state(composer, null);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.empty) {
            remembered = Effects.createCompositionCoroutineScope(composer);
            composer.updateRememberedValue(remembered);
        }
        CoroutineScope scope = (CoroutineScope) remembered;
        Object onDone = composer.rememberedValue();
        if (onDone == ComposerDefaults.empty) {
            onDone = (Function0) () -> {
                nav.popBackStack();
                nav.navigate("home");
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onDone);
        }
        new ProfileScreen(scope, manager, (Function0) onDone, username, phone, user, verified, error).invoke(new PaddingValues(0.0F), composer, 0);
        composer.endReplaceGroup();
    }

    static void showRoute(Object entry, Composer composer) {
        Text.text(((NavBackStackEntry) entry).route, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
