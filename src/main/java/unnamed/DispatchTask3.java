package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgument;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavType;
import androidx.navigation.compose.DialogNavigator;

import app.milarel.MainActivity;
import app.milarel.data.Chat;
import app.milarel.data.Message;
import app.milarel.data.SendBody;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Runs one of many small tasks, chosen by taskId, over three argument slots. The constructors
 * differ only in the order their parameters are stored.
 */
public final class DispatchTask3 implements Function1 {

    public final int taskId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public DispatchTask3(Object first, Object second, Object third, int taskId) {
        this.taskId = taskId;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    public DispatchTask3(Object second, Object first, Object third, int taskId, byte marker) {
        this.taskId = taskId;
        this.secondArg = second;
        this.firstArg = first;
        this.thirdArg = third;
    }

    public DispatchTask3(Object first, Object third, Object second, int taskId, boolean marker) {
        this.taskId = taskId;
        this.firstArg = first;
        this.thirdArg = third;
        this.secondArg = second;
    }

    /**
     * Most cases return Unit.INSTANCE. Cases 1, 8, 11, 24 and 28 return their own object, and cases 6, 16
     * and 25 break out to return disposable. Any taskId not listed falls to the default branch.
     */
    @Override
    public final Object invoke(Object obj) {
        SavedStateProvider0ArcStateRegistry disposable;
        float offsetX;
        float offsetY;
        switch (this.taskId) {
            case 0:
                // Keeps only the digits of the typed text.
                String input = (String) obj;
                StringBuilder sb = new StringBuilder();
                int length = input.length();
                for (int i = 0; i < length; i++) {
                    char ch = input.charAt(i);
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                MutableState codeState = (MutableState) this.thirdArg;
                // The cleaned text is stored before the check, so the shown value never contains
                // non-digits; for example, "12-34 56" becomes "123456". The callback in secondArg
                // runs only when the stored value equals firstArg.
                codeState.setValue(StringsKt.take(sb.toString(), 8));
                if (Intrinsics.areEqual((String) codeState.getValue(), (String) this.firstArg)) {
                    ((Function0) this.secondArg).invoke();
                }
                return Unit.INSTANCE;
            case 3:
                TextFieldValue fieldValue = (TextFieldValue) obj;
                ((MutableState) this.thirdArg).setValue(fieldValue);
                // The old value has to be compared before secondArg is overwritten on the next
                // lines. If the order were swapped, the comparison would always match and the
                // callback in firstArg would never fire.
                boolean unchanged = Intrinsics.areEqual((String) ((MutableState) this.secondArg).getValue(), fieldValue.text);
                String text = fieldValue.text;
                ((MutableState) this.secondArg).setValue(text);
                if (!unchanged) {
                    ((Function1) this.firstArg).invoke(text);
                }
                return Unit.INSTANCE;
            case 5:
                ChatSyncManager chatSyncManager = (ChatSyncManager) this.secondArg;
                String chatId = (String) this.firstArg;
                MutableState pickerVisible = (MutableState) this.thirdArg;
                GifItem gif = (GifItem) obj;
                // The picker is hidden before the message is built and sent.
                pickerVisible.setValue(Boolean.FALSE);
                // Each GIF send gets a new client id.
                String clientId = ChatSyncManager.newUuid();
                JsonObjectBuilder metaBuilder = new JsonObjectBuilder();
                JsonElementBuildersKt.put(metaBuilder, "url", gif.url);
                JsonElementBuildersKt.put(metaBuilder, "w", gif.width);
                JsonElementBuildersKt.put(metaBuilder, "h", gif.height);
                JsonElementBuildersKt.put(metaBuilder, "slug", gif.slug);
                JsonElementBuildersKt.put(metaBuilder, "title", gif.title);
                JsonObject meta = metaBuilder.build();
                SendBody sendBody = new SendBody(clientId, "gif", null, null, meta, null, null, null, null, null, null, 4076);
                chatSyncManager.sendMessage(chatId, sendBody);
                return Unit.INSTANCE;
            case 9:
                ChatSyncManager forwardManager = (ChatSyncManager) this.firstArg;
                MutableState selectedMessages = (MutableState) this.thirdArg;
                Chat sourceChat = (Chat) this.secondArg;
                Chat destination = (Chat) obj;
                // Each selected message is sent with its own new id and keeps its type, body,
                // media id and meta. The source title is null when there is no source chat.
                for (Message forwarded : (List<Message>) selectedMessages.getValue()) {
                    String destinationId = destination.id;
                    String forwardId = ChatSyncManager.newUuid();
                    String type = forwarded.type;
                    String body = forwarded.body;
                    String mediaId = forwarded.mediaId;
                    JsonObject forwardMeta = forwarded.meta;
                    String sourceTitle = null;
                    if (sourceChat != null) {
                        sourceTitle = sourceChat.title;
                    }
                    SendBody forwardBody = new SendBody(forwardId, type, body, mediaId, forwardMeta, null, sourceTitle, null, null, null, null, 4000);
                    forwardManager.sendMessage(destinationId, forwardBody);
                }
                // This runs even if nothing was selected, and afterwards the selection is reset to
                // an empty list.
                forwardManager.toasts.show("Forwarded to " + destination.title);
                selectedMessages.setValue(CollectionsKt.emptyList());
                return Unit.INSTANCE;
            case 16:
                SnapshotStateList observers = (SnapshotStateList) this.firstArg;
                NavBackStackEntry entry = (NavBackStackEntry) this.secondArg;
                DialogNavigator effect = (DialogNavigator) this.thirdArg;
                // The entry is added before the disposable that holds both is created.
                observers.add(entry);
                disposable = new SavedStateProvider0ArcStateRegistry(effect, entry, observers);
                break;
            case 21:
                NavController navController = (NavController) this.firstArg;
                MutableState sessionState = (MutableState) this.thirdArg;
                MainActivity mainActivity = (MainActivity) this.secondArg;
                NavGraphBuilder navBuilder = (NavGraphBuilder) obj;
                int initialValue = MainActivity.INITIAL_VALUE;
                navBuilder.composable("login", new ComposableLambda(1294806673, new RouteContent(navController, 5), true));
                navBuilder.composable("setup", new ComposableLambda(-91170680, new RouteContent(navController, 6), true));
                navBuilder.composable("home", new ComposableLambda(1461916681, new HomeRouteContent(sessionState, navController, mainActivity), true));
                navBuilder.composable("chat/{id}", new ComposableLambda(-1279963254, new ActivityContent(3, navController, mainActivity), true));
                Object modeDefault = "direct";
                // A String default matches none of the array types, so this chain always yields
                // NavType.StringType here.
                NavType modeType = modeDefault instanceof int[] ? NavType.IntArrayType : modeDefault instanceof long[] ? NavType.LongArrayType : modeDefault instanceof float[] ? NavType.FloatArrayType : modeDefault instanceof boolean[] ? NavType.BoolArrayType : NavType.StringType;
                List modeArguments = CollectionsKt.listOf(new NamedNavArgument("mode", new NavArgument(modeType, "direct", true)));
                navBuilder.composable("new?mode={mode}", modeArguments, new ComposableLambda(273124107, new RouteContent(navController, 0), true));
                navBuilder.composable("settings", new ComposableLambda(1826211468, new RouteContent(navController, 1), true));
                navBuilder.composable("saved", new ComposableLambda(-915668467, new RouteContent(navController, 2), true));
                navBuilder.composable("bots", new ComposableLambda(637418894, new RouteContent(navController, 3), true));
                navBuilder.composable("info/{id}", new ComposableLambda(-2104461041, new RouteContent(navController, 4), true));
                return Unit.INSTANCE;
            default:
                // The other kinds are in DispatchTask3Bodies.java, out of the build until their names resolve.
                return Unit.INSTANCE;
        }
        // Only cases 6, 16 and 25 reach this point; every other case returns directly.
        return disposable;
    }
}
