/*
 * A composable top-bar body that picks one of two layouts by whether the replyTarget list is
 * empty. All inputs are captured once in final fields by the constructor and only read in invoke.
 * With a non-empty list, it filters the messages state down to those whose messageId appears in
 * the list and hands them to ChatListLambda. With an empty list, the bar is built from
 * ChatRowContent, ComposeLambda and ChatHeaderLambda instead.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.milarel.data.Chat;
import app.milarel.data.Message;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class ChatScaffoldContent implements Function2 {
    public final SnapshotStateList replyTarget;
    public final MutableState messages;
    public final CoroutineScope scope;
    public final ChatSyncManager listener;
    public final MutableState typingState;
    public final MutableState recordingState;
    public final MutableState mentionState;
    public final NavController selectionMode;
    public final String loadState;
    public final MutableState sendAction;
    public final MutableState attachAction;
    public final Chat isEditable;
    public final boolean showGifs;
    public final String showHeader;
    public final MutableState showStickers;
    public final Context colors;
    public final ActivityResultLauncher showInterests;
    public final ActivityResultLauncher comments;
    public final boolean editingId;
    public final MutableState personTyping;
    public final MutableState editingState;
    public final CoroutineScope showInterestSettings;
    public final MutableState chatId;
    public final MutableState personIcon;
    public final MutableState personBubble;
    public final MutableState uploadState;
    public final MutableState focusState;

    /**
     * Arguments are stored in order into fields whose names need not match them. For example,
     * idSet goes to replyTarget, the NavController to selectionMode and the Context to colors.
     */
    public ChatScaffoldContent(SnapshotStateList idSet, MutableState bufferingStateFlow, CoroutineScope chatScope, ChatSyncManager chatSyncManager, MutableState bufferingStateFlow2, MutableState bufferingStateFlow3, MutableState bufferingStateFlow4, NavController mutableStateString, String str, MutableState bufferingStateFlow5, MutableState bufferingStateFlow6, Chat chat, boolean boolValue, String mc, MutableState bufferingStateFlow7, Context context, ActivityResultLauncher actionSlot, ActivityResultLauncher actionSlot2, boolean boolValue2, MutableState bufferingStateFlow8, MutableState bufferingStateFlow9, CoroutineScope uiScope, MutableState bufferingStateFlow10, MutableState bufferingStateFlow11, MutableState bufferingStateFlow12, MutableState bufferingStateFlow13, MutableState bufferingStateFlow14) {
        this.replyTarget = idSet;
        this.messages = bufferingStateFlow;
        this.scope = chatScope;
        this.listener = chatSyncManager;
        this.typingState = bufferingStateFlow2;
        this.recordingState = bufferingStateFlow3;
        this.mentionState = bufferingStateFlow4;
        this.selectionMode = mutableStateString;
        this.loadState = str;
        this.sendAction = bufferingStateFlow5;
        this.attachAction = bufferingStateFlow6;
        this.isEditable = chat;
        this.showGifs = boolValue;
        this.showHeader = mc;
        this.showStickers = bufferingStateFlow7;
        this.colors = context;
        this.showInterests = actionSlot;
        this.comments = actionSlot2;
        this.editingId = boolValue2;
        this.personTyping = bufferingStateFlow8;
        this.editingState = bufferingStateFlow9;
        this.showInterestSettings = uiScope;
        this.chatId = bufferingStateFlow10;
        this.personIcon = bufferingStateFlow11;
        this.personBubble = bufferingStateFlow12;
        this.uploadState = bufferingStateFlow13;
        this.focusState = bufferingStateFlow14;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int flags = ((Number) p1).intValue();
        // For example, flags 2 passes (0, false) and flags 3 passes (1, true); if shouldExecute
        // declines, only skipToGroupEnd runs.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // Each branch opens its own keyed replace group and closes it with end(false).
            if (!this.replyTarget.isEmpty()) {
                composer.startReplaceGroup(-1716235447);
                // The filter keeps the messages' order. For example, with ids [c, a] and messages
                // a, b, c, destination is [a, c]. Each contains call searches the id list, and
                // destination is rebuilt on every executing pass.
                Iterable all = (List) this.messages.getValue();
                ArrayList destination = new ArrayList();
                for (Object element : all) {
                    if (this.replyTarget.contains(((Message) element).messageId)) {
                        destination.add(element);
                    }
                }
                // The id list itself goes to both ListItemLambda instances, with 0 and 1.
                // ChatListLambda gets the filtered messages, the scope, the listener, the list and
                // three states.
                TopBars.topBar(ComposableLambdas.composableLambda(-1267754007, new ListItemLambda(this.replyTarget, 0), composer), null, ComposableLambdas.composableLambda(-1248212885, new ListItemLambda(this.replyTarget, 1), composer), ComposableLambdas.composableLambda(-934906796, new ChatListLambda(destination, this.scope, this.listener, this.replyTarget, this.typingState, this.recordingState, this.mentionState), composer), 0.0f, null, null, composer, 3462, 242);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1302247624);
                // The NavController, loadState, sendAction and attachAction feed both
                // ChatRowContent and ComposeLambda, and ChatHeaderLambda receives eighteen
                // captured values.
                TopBars.topBar(ComposableLambdas.composableLambda(-1415225472, new ChatRowContent(this.selectionMode, this.loadState, this.sendAction, this.attachAction, this.isEditable, this.showGifs, this.showHeader, this.showStickers), composer), null, ComposableLambdas.composableLambda(-887831422, new ComposeLambda(this.selectionMode, this.sendAction, this.attachAction, 5, false), composer), ComposableLambdas.composableLambda(1570592427, new ChatHeaderLambda(this.isEditable, this.colors, this.showInterests, this.listener, this.loadState, this.comments, this.editingId, this.personTyping, this.sendAction, this.editingState, this.showInterestSettings, this.selectionMode, this.chatId, this.showStickers, this.personIcon, this.personBubble, this.uploadState, this.focusState), composer), 0.0f, null, null, composer, 3462, 242);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
