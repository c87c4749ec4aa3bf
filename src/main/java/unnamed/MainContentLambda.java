package unnamed;

import android.os.Bundle;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavController;
import androidx.navigation.compose.NavHostKt;

import app.milarel.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The activity's root content: the nav graph, started at home when a session is saved and at login otherwise; a
 * chatId from the intent opens that chat; the repo's notices show as toasts; calls show over the routes.
 */
public final class MainContentLambda implements Function2 {
    public final MainActivity activity;
    public final Bundle bundle;
    public final ChatSyncManager repo;
    public final int kind;

    public MainContentLambda(MainActivity activity, Bundle bundle, ChatSyncManager repo, int kind) {
        this.activity = activity;
        this.bundle = bundle;
        this.repo = repo;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerDefaults.empty) {
                remembered = new NavController();
                composer.updateRememberedValue(remembered);
            }
            NavController navController = (NavController) remembered;
            MutableState sessionState = SnapshotStateKt.collectAsState(repo.session.currentUserId, composer);
            MainActivity mainActivity = activity;
            boolean signedIn = repo.network.config.getToken() != null;
            String start = signedIn ? "home" : "login";
            NavHostKt.NavHost(navController, start, new DispatchTask3(navController, mainActivity, sessionState, 21), composer);
            // A call shows over any route: a group call that rings or runs, then the 1:1 call.
            CallUi.showIncomingCallOverlay(0, composer);
            CallUi.showCallOverlay(0, composer);
            // A chat named by a notification's intent opens once there is a session; it is then taken as handled.
            String chatId = (String) activity.chatId.getValue();
            if (chatId != null && signedIn) {
                activity.chatId.setValue(null);
                navController.navigate("chat/" + chatId);
            }
            // The collector of SafeCollector kind 3 (that file waits for the DataStore and stylus classes of its other kinds).
            FlowCollector toast = (value, continuation) -> {
                Toast.makeText(mainActivity, (String) value, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            };
            Effects.launchedEffect(composer, (Function2) (scope, continuation) -> repo.toasts.flow.collect(toast, (Continuation) continuation), repo);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
