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
 * The content of a route of the nav graph, chosen by kind: 5 login; 6 setup (the profile form, then home); 2 saved,
 * 3 bots, 4 info, 1 settings, 0 new (a new chat, group, secret group or channel: mode).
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
        } else if (kind == 1) {
            SettingsScreens.showSettings(nav);
        } else if (kind == 2) {
            SettingsScreens.showSavedMessages(nav);
        } else if (kind == 3) {
            SettingsScreens.showBots(nav);
        } else if (kind == 0) {
            ChatListUiKt.ContactPicker(0, (Composer) composer, nav, ((NavBackStackEntry) entry).getArguments().getString("mode"));
        } else if (kind == 4) {
            SettingsScreens.ShowChatInfo(((NavBackStackEntry) entry).getArguments().getString("id"), nav);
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
        CoroutineScope scope = LoginScreen.scope(composer);
        Object onDone = composer.rememberedValue();
        if (onDone == ComposerDefaults.empty) {
            onDone = (Function0) () -> {
                nav.popBackStack();
                nav.navigate("home");
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onDone);
        }
        // The form is written as a Scaffold's content, which gets the bars' padding: with no bars here, none.
        new ProfileScreen(scope, manager, (Function0) onDone, username, phone, user, verified, error).invoke(new PaddingValues(0.0F), composer, 0);
        composer.endReplaceGroup();
    }

    static void showRoute(Object entry, Composer composer) {
        Text.text(((NavBackStackEntry) entry).getDestination().getRoute(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
