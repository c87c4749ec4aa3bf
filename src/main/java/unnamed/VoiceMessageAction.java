/*
 * Runs one of two voice-message actions as a no-argument callback, chosen by the branch value.
 * Branch 0 sends a recorded audio file through one of three syncManager calls, picked by the
 * chat's kind. It then resets the upload, status and reply state. Branch 1 checks the flag and
 * launches a RecordVoiceJob that receives the same state holders. The fields primary, chat and
 * extra hold different types in each branch.
 */
package unnamed;

import kotlin.Unit;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import app.milarel.data.Chat;
import app.milarel.data.MediaCreate;
import app.milarel.data.Message;
import app.milarel.data.Peer;

import java.io.File;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;

public final class VoiceMessageAction implements Function0 {
    public final int branch;
    public final Object primary;
    /**
     * In branch 0 this holds a String sent along with the media; in branch 1 it holds the Boolean
     * guard that controls starting a recording.
     */
    public final MutableState flag;
    public final ChatSyncManager syncManager;
    public final MutableState pendingReply;
    public final MutableState topicId;
    public final MutableState pendingUpload;
    public final MutableState status;
    public final Object chat;
    public final Object extra;

    /**
     * Sending path: primary is a Pair of the audio File and its duration as a Number, or null when
     * there is nothing to send.
     */
    public VoiceMessageAction(Pair primary, Chat chat, ChatSyncManager syncManager,
                              String chatId, MutableState flag, MutableState pendingReply,
                              MutableState topicId, MutableState pendingUpload,
                              MutableState status) {
        this.branch = 0;
        this.primary = primary;
        this.chat = chat;
        this.syncManager = syncManager;
        this.extra = chatId;
        this.flag = flag;
        this.pendingReply = pendingReply;
        this.topicId = topicId;
        this.pendingUpload = pendingUpload;
        this.status = status;
    }

    /**
     * Recording path: chat holds the recorder and extra the stateString holder, and both are
     * handed to the job.
     */
    public VoiceMessageAction(CoroutineScope scope, MutableState flag, MutableState pendingReply,
                              MutableState topicId, MutableState pendingUpload,
                              MutableState status, MutableState stateString,
                              ChatSyncManager syncManager, VoiceRecorder recorder) {
        this.branch = 1;
        this.primary = scope;
        this.flag = flag;
        this.pendingReply = pendingReply;
        this.topicId = topicId;
        this.pendingUpload = pendingUpload;
        this.status = status;
        this.chat = recorder;
        this.extra = stateString;
        this.syncManager = syncManager;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0: {
                Pair encrypted = (Pair) this.primary;
                Chat chatInfo = (Chat) this.chat;
                String chatId = (String) this.extra;
                // A null pair skips sending but still reaches the state resets at the end of the
                // branch.
                if (encrypted != null) {
                    File audioFile = (File) encrypted.getFirst();
                    int duration = ((Number) encrypted.getSecond()).intValue();
                    // If chatInfo is null, neither kind matches and the plain upload path below
                    // runs.
                    if (Intrinsics.areEqual(chatInfo != null ? chatInfo.kind : null, "sgroup")) {
                        Uri uri = Uri.fromFile(audioFile);
                        uri.getClass();
                        syncManager.sendSecretMediaFile(chatId, uri, "voice", duration, (String) flag.getValue());
                    } else if (Intrinsics.areEqual(chatInfo != null ? chatInfo.kind : null, "secret")) {
                        // chatInfo cannot be null here because its kind just matched "secret". If
                        // peer or peerId is missing, nothing is sent, but the state is still
                        // reset.
                        Peer peer = chatInfo.peer;
                        if (peer != null) {
                            String peerId = peer.peerId;
                            if (peerId != null) {
                                Uri uri = Uri.fromFile(audioFile);
                                uri.getClass();
                                syncManager.sendSecretMediaStream(chatId, peerId, uri, "voice", duration,
                                        (String) flag.getValue());
                            }
                        }
                    } else {
                        Uri uri = Uri.fromFile(audioFile);
                        uri.getClass();
                        // Describes the upload as audio/mp4 with the file's size, name and
                        // duration; the pending reply's message id and the topic id are attached
                        // from state.
                        MediaCreate input = new MediaCreate("audio/mp4", audioFile.length(),
                                audioFile.getName(), Integer.valueOf(duration), (String) flag.getValue(), 24);
                        Message pReply = (Message) pendingReply.getValue();
                        MediaUploadsKt.sendMediaFile(syncManager, chatId, uri, "voice", input,
                                pReply != null ? pReply.messageId : null, (String) topicId.getValue(), null, false);
                    }
                }
                // These resets run on every branch-0 call, whether or not anything was sent, and
                // leave status at "idle" with no pending reply.
                pendingUpload.setValue(null);
                status.setValue("idle");
                pendingReply.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                // A recording starts only while the flag is false. The flag is set before the
                // launch, so another invoke while it stays true starts no second job.
                if (!(Boolean) flag.getValue()) {
                    flag.setValue(true);
                    BuildersKt.launch((CoroutineScope) primary, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new RecordVoiceJob(syncManager, pendingReply, topicId, pendingUpload,
                                    status, (VoiceRecorder) chat, (MutableState) extra, flag, null));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
