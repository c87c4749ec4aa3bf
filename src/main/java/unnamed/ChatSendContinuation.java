/*
 * Runs one of four send actions when called as a no-argument callback, picking the action by the
 * branch value. Each branch first updates the shared Compose state holders (the input text or
 * flag, the pending item, the sending flag) on the calling thread. It then launches a coroutine
 * job on the given scope that does the send and receives the same state holders. Branches 2 and 3
 * read and trim the caption from inputState before clearing it, so the caption is captured ahead
 * of the reset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * One callback class serving four send paths, chosen by constructor: 0 text, 1 a nested callback,
 * 2 a picked video, 3 a Uri (a story's media dialogs post with 2 and 3; nothing constructs 0 and 1 yet). Each
 * constructor fixes branch, and invoke casts input to match it.
 */
public final class ChatSendContinuation implements Function0 {
    /**
     * Read only by invoke; 0, 1 and 2 pick their own cases, and 3 or any other value takes the Uri
     * path.
     */
    public final int branch;
    public final CoroutineScope scope;
    /**
     * The value type depends on the path: branches 0 and 1 store a Boolean here, while branches 2
     * and 3 read it as the caption String.
     */
    public final MutableState inputState;
    public final ChatSyncManager syncManager;
    /**
     * If this payload's runtime type does not match branch, invoke throws a ClassCastException
     * when it runs.
     */
    public final Object input;
    public final MutableState pending;
    public final MutableState sending;
    public final MutableState uploading;

    /**
     * Text path: the caption is handed to the send job exactly as given, without trimming.
     */
    public ChatSendContinuation(CoroutineScope scope, ChatSyncManager syncManager, String caption,
                                MutableState inputState, MutableState pending,
                                MutableState sending, MutableState uploading) {
        this.branch = 0;
        this.scope = scope;
        this.syncManager = syncManager;
        this.input = caption;
        this.inputState = inputState;
        this.pending = pending;
        this.sending = sending;
        this.uploading = uploading;
    }

    /**
     * Callback path: the nested Function0 goes to the send operation, which also gets pending and
     * inputState so it can update them itself.
     */
    public ChatSendContinuation(CoroutineScope scope, MutableState inputState,
                                MutableState pending, ChatSyncManager syncManager,
                                Function0 input, MutableState sending, MutableState uploading) {
        this.branch = 1;
        this.scope = scope;
        this.inputState = inputState;
        this.pending = pending;
        this.syncManager = syncManager;
        this.input = input;
        this.sending = sending;
        this.uploading = uploading;
    }

    /**
     * Video path: the caption is not a parameter here, because invoke reads it from inputState at
     * call time.
     */
    public ChatSendContinuation(CoroutineScope scope, MutableState inputState,
                                MutableState pending, MutableState sending,
                                PickedVideo file, ChatSyncManager syncManager,
                                MutableState uploading) {
        this.branch = 2;
        this.scope = scope;
        this.inputState = inputState;
        this.pending = pending;
        this.sending = sending;
        this.input = file;
        this.syncManager = syncManager;
        this.uploading = uploading;
    }

    /**
     * Uri path: state handling matches the video path, but the media sender is built from the Uri
     * instead of a PickedVideo.
     */
    public ChatSendContinuation(CoroutineScope scope, MutableState inputState,
                                MutableState pending, MutableState sending,
                                ChatSyncManager syncManager, Uri uri,
                                MutableState uploading) {
        this.branch = 3;
        this.scope = scope;
        this.inputState = inputState;
        this.pending = pending;
        this.sending = sending;
        this.syncManager = syncManager;
        this.input = uri;
        this.uploading = uploading;
    }

    @Override
    public final Object invoke() {
        // Every case returns Unit, the value a Kotlin Function0 caller expects.
        switch (this.branch) {
            case 0: {
                SendTextOperation job = new SendTextOperation(syncManager, (String) input,
                        pending, sending, uploading, null);
                // The flag is cleared before the job is launched, so the state change does not
                // wait on the coroutine.
                inputState.setValue(false);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 callback = (Function0) input;
                // Unlike the text path, this path sets the flag to true and clears pending before
                // handing the callback on.
                inputState.setValue(true);
                pending.setValue(null);
                SendCallbackOperation op = new SendCallbackOperation(syncManager, callback, sending,
                        uploading, pending, inputState, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, op);
                return Unit.INSTANCE;
            }
            case 2: {
                PickedVideo file = (PickedVideo) input;
                // Trimming turns "  hi \n" into "hi". The read must come before the field is
                // cleared two lines below, or the caption would be empty.
                String caption = StringsKt.trim((String) inputState.getValue()).toString();
                pending.setValue(null);
                inputState.setValue("");
                // sending is raised before the launch, so the state shows a send in progress
                // before the coroutine runs.
                StoriesKt.setFlag(sending, true);
                StoryMediaSender job = new StoryMediaSender(file, syncManager, caption,
                        sending, uploading, null, 2);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                return Unit.INSTANCE;
            }
            // Handles branch 3 and any unexpected value: it repeats the video path's state resets
            // but passes the Uri to the sender.
            default: {
                String caption = StringsKt.trim((String) inputState.getValue()).toString();
                pending.setValue(null);
                inputState.setValue("");
                StoriesKt.setFlag(sending, true);
                StoryMediaSender job = new StoryMediaSender(syncManager, (Uri) input,
                        caption, sending, uploading, null, 1);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                return Unit.INSTANCE;
            }
        }
    }
}
