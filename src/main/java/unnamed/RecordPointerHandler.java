/*
 * Hands a pointer-input scope to the gesture loop that drives a hold-to-record voice note. The
 * constructor copies its fourteen arguments into final fields. Each invoke builds a new
 * VoiceNoteHoldCoroutine from those fields and runs it through awaitEachGesture, so every press
 * gets a fresh coroutine over the same shared states, launcher, recorder and sync manager. The
 * handler only wires these values through and reports whether the gesture loop suspended.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.milarel.data.Chat;

/**
 * The microphone's hold to record (VoiceNoteHoldCoroutine, for each press). Holds everything the chat gesture detector needs. The fields are final, so a changed chat, query
 * or flag needs a new handler.
 */
public final class RecordPointerHandler
implements PointerInputEventHandler {
    public final HapticFeedback scope;
    public final Context context;
    public final ActivityResultLauncher navigator;
    public final VoiceRecorder dragState;
    public final SnapshotStateList snackbarState;
    public final MutableState selectedItem;
    public final ChatSyncManager repository;
    public final Animatable focusRequester;
    public final Animatable inputFocus;
    public final boolean isEnabled;
    public final Chat chat;
    public final String query;
    public final MutableState showDialog;
    public final MutableState showEmoji;

    /**
     * Parameters map to fields by position, not by name: cb_scope becomes scope, target becomes
     * navigator and webSocketClient becomes repository. Keep this order in step with the
     * VoiceNoteHoldCoroutine call in invoke.
     */
    public RecordPointerHandler(HapticFeedback cb_scope, Context cb_context, ActivityResultLauncher target, VoiceRecorder dragState, SnapshotStateList sns, MutableState ms_selectedItem, ChatSyncManager webSocketClient, Animatable focusRequester, Animatable inputFocus, boolean isEnabled, Chat chat, String query, MutableState ms_showDialog, MutableState ms_showEmoji) {
        this.scope = cb_scope;
        this.context = cb_context;
        this.navigator = target;
        this.dragState = dragState;
        this.snackbarState = sns;
        this.selectedItem = ms_selectedItem;
        this.repository = webSocketClient;
        this.focusRequester = focusRequester;
        this.inputFocus = inputFocus;
        this.isEnabled = isEnabled;
        this.chat = chat;
        this.query = query;
        this.showDialog = ms_showDialog;
        this.showEmoji = ms_showEmoji;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        // Each invocation starts gesture detection with a new VoiceNoteHoldCoroutine built from the
        // current fields. The trailing null is passed through.
        Object result = ForEachGestureKt.awaitEachGesture(pointerScope, new VoiceNoteHoldCoroutine(this.scope, this.context, this.navigator, this.dragState, this.snackbarState, this.selectedItem, this.repository, this.focusRequester, this.inputFocus, this.isEnabled, this.chat, this.query, this.showDialog, this.showEmoji, null), continuation);
        // A suspending call returns the COROUTINE_SUSPENDED marker when it will resume later. That
        // marker has to go back to the caller unchanged. Any other result means the loop has
        // finished, and its value is dropped in favour of Unit.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
