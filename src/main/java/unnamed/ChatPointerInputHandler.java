package unnamed;

import kotlin.Unit;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.milarel.data.Chat;

/**
 * Holds everything the chat gesture detector needs. The fields are final, so a changed chat, query
 * or flag needs a new handler.
 */
public final class ChatPointerInputHandler
implements PointerInputEventHandler {
    public final ChatScreenScope scope;
    public final Context context;
    public final Target navigator;
    public final DragState dragState;
    public final SnackbarState snackbarState;
    public final MutableState selectedItem;
    public final ChatSyncManager repository;
    public final FocusRequester focusRequester;
    public final FocusRequester inputFocus;
    public final boolean isEnabled;
    public final Chat chat;
    public final String query;
    public final MutableState showDialog;
    public final MutableState showEmoji;

    public ChatPointerInputHandler(ChatScreenScope cb_scope, Context cb_context, Target target, DragState dragState, SnackbarState sns, MutableState ms_selectedItem, ChatSyncManager webSocketClient, FocusRequester focusRequester, FocusRequester inputFocus, boolean isEnabled, Chat chat, String query, MutableState ms_showDialog, MutableState ms_showEmoji) {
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
    public final Object invoke(PointerScope pointerScope, Continuation continuation) {
        // Each invocation starts gesture detection with a new ChatPointerLambda built from the
        // current fields. The trailing null is passed through.
        Object result = UiHelpers.detectGestures(pointerScope, new ChatPointerLambda(this.scope, this.context, this.navigator, this.dragState, this.snackbarState, this.selectedItem, this.repository, this.focusRequester, this.inputFocus, this.isEnabled, this.chat, this.query, this.showDialog, this.showEmoji, null), continuation);
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // Passes the suspension marker up so the coroutine machinery resumes later. Any other
        // result completes with Unit.
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
