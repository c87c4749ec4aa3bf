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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The activity's root content: the nav graph, started at home when a session is saved and at login otherwise (or, after
 * the update check, the update screen; while the app lock is up, the lock screen); a chatId from the intent opens that chat; the repo's notices show as toasts;
 * calls show over the routes.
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
            // The update check's result (UpdateCheck): a newer release or a failed check shows the update screen in the
            // routes' place, whose Later goes on and whose Retry checks again (a spinner meanwhile).
            Object updateRemembered = composer.rememberedValue();
            if (updateRemembered == ComposerDefaults.empty) {
                updateRemembered = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(updateRemembered);
            }
            MutableState update = (MutableState) updateRemembered;
            Object attemptRemembered = composer.rememberedValue();
            if (attemptRemembered == ComposerDefaults.empty) {
                attemptRemembered = SnapshotStateKt.mutableStateOf(0);
                composer.updateRememberedValue(attemptRemembered);
            }
            MutableState attempt = (MutableState) attemptRemembered;
            Effects.launchedEffect(composer, (Function2) (scope, continuation) -> UpdateCheck.check(mainActivity, repo, update, (Continuation) continuation),
                    attempt.getValue());
            Object result = update.getValue();
            // The app lock comes up when the app is opened or comes back (a resume) while a PIN is set.
            MutableState locked = SnapshotStateKt.collectAsState(repo.session.locked, composer);
            String pin = (String) SnapshotStateKt.collectAsState(repo.session.preferences, composer).getValue();
            Effects.launchedEffect(composer, (Function2) (scope, continuation) -> {
                if (repo.session.preferences.getValue() != null) {
                    repo.session.locked.setValue(true);
                }
                return Unit.INSTANCE;
            }, mainActivity.resumeCount.getIntValue());
            if ((Boolean) locked.getValue() && pin != null) {
                composer.startReplaceGroup(2);
                Function0 unlock = () -> {
                    repo.session.locked.setValue(false);
                    return Unit.INSTANCE;
                };
                Effects.launchedEffect(composer, new MediaFetchCoroutine(mainActivity, unlock, null), pin);
                AppLockKt.AppLockScreen(pin, unlock);
            } else if (result == null || result == UpdateCheck.LATER) {
                composer.startReplaceGroup(0);
                NavHostKt.NavHost(navController, start, new DispatchTask3(navController, mainActivity, sessionState, 21), composer);
            } else {
                composer.startReplaceGroup(1);
                Function0 onLaterOrRetry = () -> {
                    if (update.getValue() == UpdateCheckFailed.INSTANCE) {
                        update.setValue(Unit.INSTANCE);
                        attempt.setValue((Integer) attempt.getValue() + 1);
                    } else {
                        update.setValue(UpdateCheck.LATER);
                    }
                    return Unit.INSTANCE;
                };
                BotIcons.show(mainActivity, result, onLaterOrRetry, composer, 0);
            }
            composer.end(false);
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
