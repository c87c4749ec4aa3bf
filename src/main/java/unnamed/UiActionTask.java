/*
 * Compose UI callbacks packed into one no-argument function. variant chooses which action invoke
 * runs, and the four object fields carry that action's inputs, with a different type in each field
 * per variant. Most actions update Compose state, send a signal through ChatSyncManager, or launch
 * a coroutine, and then return Unit. Variant 21 and the default branch instead build and return a
 * sheet state and a swipe state. Every cast in invoke assumes that the constructor got objects of
 * the types that variant expects.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidClipboardManager;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.MutableFloatState;
import kotlin.Pair;

import app.milarel.data.Chat;
import app.milarel.data.DeviceInfo;
import app.milarel.data.Member;
import app.milarel.data.Message;
import app.milarel.data.Peer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class UiActionTask implements Function0 {

    /**
     * Chooses the branch in invoke. Any value without its own case reaches the default branch.
     */
    public final int variant;

    /**
     * Usually the ChatSyncManager, a player, a recorder or a sheet state, depending on variant.
     */
    public final Object owner;

    public final Object scope;

    public final Object state;
    public final Object ctx;

    /**
     * The three constructors differ only in how the arguments map to the fields. The caller must
     * use the order that matches the types variant expects.
     */
    public UiActionTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.owner = obj;
        this.scope = obj2;
        this.state = obj3;
        this.ctx = obj4;
    }

    public UiActionTask(Object scope, Object state, ChatSyncManager owner, Object ctx, int i) {
        this.variant = i;
        this.scope = scope;
        this.state = state;
        this.owner = owner;
        this.ctx = ctx;
    }

    public UiActionTask(Object scope, Object state, Object ctx, ChatSyncManager owner, int i) {
        this.variant = i;
        this.scope = scope;
        this.state = state;
        this.ctx = ctx;
        this.owner = owner;
    }

    /**
     * Runs the action for variant. Apart from variant 21 and the default branch, which return new
     * state objects, each case returns Unit.
     */
    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Object stateArg = this.state;
        Object scopeArg = this.scope;
        Object ownerArg = this.owner;
        Object ctxArg = this.ctx;
        switch (i) {
            // Asks only for the permissions that are missing. The call connects right away only
            // when nothing is missing.
            case 0:
                ChatSyncManager serviceHandler = (ChatSyncManager) ownerArg;
                ActivityResultLauncher permissionLauncher = (ActivityResultLauncher) scopeArg;
                DirectCallState callingActivity = (DirectCallState) stateArg;
                Context context = (Context) ctxArg;
                ArrayList permissions = new ArrayList(10);
                // A result other than 0 means the permission is not granted. Audio is always
                // checked; the camera only when video is on.
                if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") != 0) {
                    permissions.add("android.permission.RECORD_AUDIO");
                }
                if (callingActivity.isVideoEnabled && ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") != 0) {
                    permissions.add("android.permission.CAMERA");
                }
                ArrayList missing = permissions;
                if (missing.isEmpty()) {
                    serviceHandler.getCallManager().connectToPeer();
                } else {
                    // Launches the permission request with the missing names as a String array.
                    permissionLauncher.launch(missing.toArray(new String[0]));
                }
                return unit;
            case 6:
                ChatSyncManager callModifier2 = (ChatSyncManager) ownerArg;
                String currentUserHandle = (String) scopeArg;
                String profileName = (String) stateArg;
                Chat activityResultCallback = (Chat) ctxArg;
                CallController controller = callModifier2.getCallManager();
                String str3 = activityResultCallback.title;
                // Falls back to "Call" when the chat has no title.
                controller.placeCall(currentUserHandle, profileName, str3 == null ? "Call" : str3, true);
                return unit;
            // Copies the selected messages to the clipboard in sorted order, then clears the
            // selection and shows a toast.
            case 1:
                ClipboardManager clipboardManager = (ClipboardManager) scopeArg;
                ArrayList arrayList = (ArrayList) stateArg;
                SnapshotStateList messages = (SnapshotStateList) ctxArg;
                ChatSyncManager phoneUtilsObject = (ChatSyncManager) ownerArg;
                Iterable sorted = CollectionsKt.sortedWith(arrayList, new ComparatorLambda(7));
                ArrayList arrayList2 = new ArrayList();
                Iterator it = sorted.iterator();
                while (it.hasNext()) {
                    // Messages without a body are skipped. Example: bodies "a", null and "b" give
                    // the text "a\nb".
                    String str = ((Message) it.next()).body;
                    if (str != null) {
                        arrayList2.add(str);
                    }
                }
                // A limit of -1 joins all bodies, so the "..." marker is never added.
                String joined = CollectionsKt.joinToString(arrayList2, "\n", "", "", -1, "...", null);
                AnnotatedString clipText = new AnnotatedString(joined);
                clipboardManager.setText(clipText);
                messages.clear();
                phoneUtilsObject.toasts.show("Copied");
                return unit;
            case 3:
                VoiceRecorder waarupStepper = (VoiceRecorder) ownerArg;
                MutableState selectedFont = (MutableState) scopeArg;
                MutableState selectedSize = (MutableState) stateArg;
                MutableState selectedStyle = (MutableState) ctxArg;
                // The waveform is read before stop. A non-null result from stop moves the state to
                // review, otherwise to idle.
                selectedFont.setValue(waarupStepper.waveform());
                selectedSize.setValue(waarupStepper.stop(false));
                selectedStyle.setValue((Pair) selectedSize.getValue() != null ? "review" : "idle");
                return unit;
            // Toggles playback. When the flag is true, the player pauses. Otherwise it loads the
            // URL if needed, applies the speed and plays.
            case 5:
                ExoPlayer player = (ExoPlayer) ownerArg;
                String url = (String) scopeArg;
                MutableState expanded2 = (MutableState) stateArg;
                MutableFloatState boolState = (MutableFloatState) ctxArg;
                if ((Boolean) expanded2.getValue()) {
                    player.setPlayWhenReady(false);
                } else {
                    MediaItem currentMediaItem = player.getCurrentMediaItem();
                    // A new item is set and prepared only when the current media id differs from
                    // the URL, so the same clip resumes from its position.
                    if (!Intrinsics.areEqual(currentMediaItem != null ? currentMediaItem.mediaId : null, url)) {
                        url.getClass();
                        player.setMediaItem(new MediaItem.Builder().setMediaId(url).setUri(url).build());
                        player.prepare();
                    }
                    // The speed is read from the float state on every play, so a changed speed
                    // applies the next time playback starts.
                    player.setPlaybackSpeed(boolState.getFloatValue());
                    player.setPlayWhenReady(true);
                }
                return unit;
            case 4:
                Chat chatListItem = (Chat) scopeArg;
                NavController messageInput = (NavController) stateArg;
                ChatSyncManager callModifier = (ChatSyncManager) ownerArg;
                String str2 = (String) ctxArg;
                Peer p = chatListItem.peer;
                // Without a peer nothing is sent, but the screen is still left.
                if (p != null) {
                    callModifier.sendSignal(new ChatActionCoroutine(p, str2, callModifier, null, 3));
                }
                messageInput.popBackStack();
                return unit;
            case 8:
                ChatSyncManager callModifier4 = (ChatSyncManager) ownerArg;
                MutableState showColorPicker = (MutableState) scopeArg;
                String selectedChatHandle = (String) stateArg;
                Integer selectedColor = (Integer) ctxArg;
                // The color picker is hidden before the signal is sent.
                showColorPicker.setValue(Boolean.FALSE);
                callModifier4.sendSignal(new ChatActionCoroutine(selectedChatHandle, callModifier4, selectedColor, null, 6));
                return unit;
            case 9:
                List currentMessages = (List) ownerArg;
                CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                Message message = (Message) stateArg;
                LazyListState listState = (LazyListState) ctxArg;
                // Linear search for the first entry whose key equals the message id; the index is
                // -1 when there is none. Example: keys x, y and z with id y give index 1.
                Iterator it2 = currentMessages.iterator();
                int iIndexOfFirst = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        iIndexOfFirst = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((ListEntry) it2.next()).getKey(), message.messageId)) {
                        break;
                    }
                    iIndexOfFirst++;
                }
                // Scrolls only when the message is in the list.
                if (iIndexOfFirst >= 0) {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ScrollToItemTask(listState, iIndexOfFirst, null, 0));
                }
                return unit;
            case 10:
                CoroutineScope coroutineScope2 = (CoroutineScope) scopeArg;
                MutableState pendingTaskId = (MutableState) stateArg;
                ChatSyncManager callModifier5 = (ChatSyncManager) ownerArg;
                String str4 = (String) ctxArg;
                // The flag is set before the coroutine is launched, so it is already true when the
                // launch happens.
                pendingTaskId.setValue(Boolean.TRUE);
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ManagerTaskCoroutine(callModifier5, str4, pendingTaskId, null, 1));
                return unit;
            // Handles three states in order: a non-empty selection is cleared first; otherwise an
            // active search is ended and its query emptied; otherwise the archive filter is turned
            // off.
            case 11:
                SnapshotStateList chatListItem2 = (SnapshotStateList) ownerArg;
                MutableState isSearching = (MutableState) scopeArg;
                MutableState searchQuery = (MutableState) stateArg;
                MutableState archiveFilter = (MutableState) ctxArg;
                if (!chatListItem2.isEmpty()) {
                    chatListItem2.clear();
                } else if (ChatListUiKt.isFlagSet(isSearching)) {
                    isSearching.setValue(Boolean.FALSE);
                    searchQuery.setValue("");
                } else {
                    archiveFilter.setValue(Boolean.FALSE);
                }
                return unit;
            case 12:
                SnapshotStateList messages2 = (SnapshotStateList) scopeArg;
                MutableState isArchived = (MutableState) stateArg;
                CoroutineScope chatListItem3 = (CoroutineScope) ctxArg;
                ChatSyncManager state2 = (ChatSyncManager) ownerArg;
                messages2.getClass();
                // The selection is copied before it is cleared, so the list that is passed on
                // keeps the selected chats.
                List selection2 = CollectionsKt.toList(messages2);
                Map<String, JsonElement> jsonObjectBuilderField = new LinkedHashMap<>();
                Boolean boolValue = (Boolean) isArchived.getValue();
                boolValue.booleanValue();
                Json jsonSupport = Json.Default;
                // Inverts the current flag. Example: true gives {"archived": false}. A null value
                // in the state throws NullPointerException when unboxed.
                JsonPrimitive jsonPrimitive = JsonElementKt.JsonPrimitive(!boolValue);
                JsonElement jsonElement = jsonObjectBuilderField.put("archived", jsonPrimitive);
                ChatListUiKt.markChatsRead(chatListItem3, state2, selection2, new JsonObject(jsonObjectBuilderField));
                messages2.clear();
                return unit;
            case 16:
                CoroutineScope scope2 = (CoroutineScope) scopeArg;
                DeviceInfo deleteMember = (DeviceInfo) stateArg;
                ChatSyncManager canvasWidth = (ChatSyncManager) ownerArg;
                MutableState deviceToDelete = (MutableState) ctxArg;
                BuildersKt.launch(scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ChatActionCoroutine(deleteMember, canvasWidth, deviceToDelete, null, 22));
                return unit;
            case 18:
                Function0 parentDismiss = (Function0) ownerArg;
                MutableState dialogState = (MutableState) scopeArg;
                MutableState selectedChatId2 = (MutableState) stateArg;
                MutableState selectedChatHandle2 = (MutableState) ctxArg;
                // In state 3, the dialog steps back to state 2 and clears the chosen chat id and
                // handle. In any other state, the parent dismiss callback runs.
                if (((Number) dialogState.getValue()).intValue() == 3) {
                    dialogState.setValue(2);
                    selectedChatId2.setValue("");
                    selectedChatHandle2.setValue(null);
                } else {
                    parentDismiss.invoke();
                }
                return unit;
            case 19:
                CoroutineScope coroutineScope3 = (CoroutineScope) scopeArg;
                MutableState editError = (MutableState) stateArg;
                MutableState renameKey = (MutableState) ctxArg;
                ChatSyncManager callModifier7 = (ChatSyncManager) ownerArg;
                // A null value in editError sets renameKey to true instead of saving; any other
                // value launches SaveCoroutine.
                if (((String) editError.getValue()) == null) {
                    renameKey.setValue(Boolean.TRUE);
                } else {
                    BuildersKt.launch(coroutineScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SaveCoroutine(callModifier7, null, 7));
                }
                return unit;
            case 20:
                ClipboardManager clipboardManager2 = (ClipboardManager) scopeArg;
                String deviceHandle = (String) stateArg;
                ChatSyncManager callModifier8 = (ChatSyncManager) ownerArg;
                MutableState tokenToCopy = (MutableState) ctxArg;
                // The clipboard must be an AndroidClipboardManager, or the cast fails. The token
                // state is cleared after the copy.
                AnnotatedString clipText2 = new AnnotatedString(deviceHandle);
                ((AndroidClipboardManager) clipboardManager2).setText(clipText2);
                callModifier8.toasts.show("Token copied");
                tokenToCopy.setValue(null);
                return unit;
            case 2:
                kotlin.jvm.functions.Function3 eventListener = (kotlin.jvm.functions.Function3) ownerArg;
                SnapshotStateList callingTaskEntry = (SnapshotStateList) scopeArg;
                MutableState function1 = (MutableState) stateArg;
                MutableState expandedState = (MutableState) ctxArg;
                callingTaskEntry.getClass();
                // The selection is copied to a list, and the title and flag are read now; the
                // callback gets these values, not the live state.
                List selection = CollectionsKt.toList(callingTaskEntry);
                String title = (String) function1.getValue();
                Boolean expanded = (Boolean) expandedState.getValue();
                expanded.booleanValue();
                eventListener.invoke(selection, title, expanded);
                return unit;
            case 7:
                ChatSyncManager callModifier3 = (ChatSyncManager) ownerArg;
                MutableState showDialog = (MutableState) scopeArg;
                String profileName2 = (String) stateArg;
                Chat chatDetailsDialog = (Chat) ctxArg;
                // The dialog flag is cleared before the signal is sent.
                ChatListUiKt.setFlag(showDialog, false);
                callModifier3.sendSignal(new ChatActionCoroutine(profileName2, callModifier3, chatDetailsDialog, null, 2));
                return unit;
            case 13:
                Float visuals = (Float) ownerArg;
                FloatAnimationState state3 = (FloatAnimationState) scopeArg;
                Float detailState = (Float) stateArg;
                AnimSpec resetButtons = (AnimSpec) ctxArg;
                // Restarts the animation only when the start or the target value has changed; the
                // same pair again leaves the running animation alone.
                if (!visuals.equals(state3.initial) || !detailState.equals(state3.target)) {
                    state3.initial = visuals;
                    state3.target = detailState;
                    state3.animation = new TargetAnimation(resetButtons, SharedUtils.FLOAT_CONVERTER, visuals, detailState, null);
                    // Marks the animation as running and not finished, and asks for a start.
                    state3.owner.runningState.setValue(Boolean.TRUE);
                    state3.isFinished = false;
                    state3.startPending = true;
                }
                return unit;
            // Stores the three timed specs on the sheet state holder.
            case 14:
                lz3 sheetStateHolder = (lz3) ownerArg;
                TimedSpec blurp = (TimedSpec) scopeArg;
                TimedSpec expand = (TimedSpec) stateArg;
                TimedSpec fullscreen = (TimedSpec) ctxArg;
                sheetStateHolder.showSpec = blurp;
                sheetStateHolder.expandSpec = expand;
                sheetStateHolder.hideSpec = fullscreen;
                return unit;
            case 15:
                lz3 state4 = (lz3) ownerArg;
                CoroutineScope scope = (CoroutineScope) scopeArg;
                Animatable activity = (Animatable) stateArg;
                Function0 onDismissed = (Function0) ctxArg;
                // When the sheet is Expanded and has a PartiallyExpanded anchor, the reset and the
                // sheet task variant 0 run as two coroutines side by side.
                if (((SheetValue) state4.anchoredState.currentValue.getValue()) == SheetValue.Expanded && state4.anchoredState.getAnchors().positions.containsKey(SheetValue.PartiallyExpanded)) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetTask(activity, null, 15));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetHideTask(state4, null, 0));
                } else {
                    // Otherwise sheet task variant 1 runs, and onDismissed is called through
                    // CompletionCallback once that job completes.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetHideTask(state4, null, 1)).invokeOnCompletion(new CompletionCallback(onDismissed, 1));
                }
                return unit;
            case 17:
                ChatSyncManager callModifier6 = (ChatSyncManager) ownerArg;
                Member removeMember = (Member) scopeArg;
                String selectedChatId = (String) stateArg;
                MutableState membersList = (MutableState) ctxArg;
                callModifier6.sendSignal((Function2) new BackgroundTaskCoroutine(selectedChatId, removeMember, null, 7));
                // The member is removed from the local list right after the signal is queued,
                // without waiting for the signal to finish.
                membersList.setValue(CollectionsKt.minus((List) membersList.getValue(), removeMember));
                return unit;
            // Returns a new sheet state built from the two callbacks, the initial SheetValue and
            // the function in ctx.
            case 21:
                Function0 onShown = (Function0) ownerArg;
                Function0 onHidden = (Function0) scopeArg;
                SheetValue initialState = (SheetValue) stateArg;
                kotlin.jvm.functions.Function1 objectInput = (kotlin.jvm.functions.Function1) ctxArg;
                return new lz3(onShown, onHidden, initialState, objectInput);
            // Returns a new SwipeToDismissBoxState built from the initial value, the density and
            // the two functions.
            default:
                SwipeToDismissBoxValue containerState = (SwipeToDismissBoxValue) ownerArg;
                androidx.compose.ui.unit.Density createInput = (androidx.compose.ui.unit.Density) scopeArg;
                kotlin.jvm.functions.Function1 objectInput2 = (kotlin.jvm.functions.Function1) stateArg;
                kotlin.jvm.functions.Function1 outputClass = (kotlin.jvm.functions.Function1) ctxArg;
                return new SwipeToDismissBoxState(containerState, createInput, objectInput2, outputClass);
        }
    }

}
