// The chat's send button (ChatScreenContent builds it when nothing is to be recorded): sends the typed text, in the
// picked topic and as a reply to the message being replied to (sealed in secret chats, asked of the assistant in its chat), or saves it as the new text of the message being
// edited.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import app.milarel.data.Chat;
import app.milarel.data.Message;
import app.milarel.data.SendBody;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SendButtonClick implements Function0 {
    public final HapticFeedback haptics;
    public final Chat chat;
    public final ChatSyncManager repo;
    public final String chatId;
    public final CoroutineScope scope;
    public final MutableState inputText;
    public final MutableState editTarget;
    public final MutableState replyTarget;
    public final MutableState loading;
    public final MutableState pendingText;
    public final MutableState pendingList;

    public SendButtonClick(HapticFeedback haptics, Chat chat, ChatSyncManager repo, String chatId, CoroutineScope scope,
            MutableState inputText, MutableState editTarget, MutableState replyTarget, MutableState loading,
            MutableState pendingText, MutableState pendingList) {
        this.haptics = haptics;
        this.chat = chat;
        this.repo = repo;
        this.chatId = chatId;
        this.scope = scope;
        this.inputText = inputText;
        this.editTarget = editTarget;
        this.replyTarget = replyTarget;
        this.loading = loading;
        this.pendingText = pendingText;
        this.pendingList = pendingList;
    }

    @Override
    public final Object invoke() {
        String text = StringsKt.trim((CharSequence) inputText.getValue()).toString();
        if (text.isEmpty()) {
            return Unit.INSTANCE;
        }
        Message edited = (Message) editTarget.getValue();
        if (edited != null) {
            ChatComposablesKt.editText(repo, edited.messageId, text);
            editTarget.setValue(null);
        } else {
            Message reply = (Message) replyTarget.getValue();
            String replyTo = reply != null ? reply.messageId : null;
            String kind = chat != null ? chat.kind : null;
            // A secret chat's text goes out sealed for the peer, a secret group's with the group's sender key.
            if ("secret".equals(kind)) {
                ChatComposablesKt.sendSecretText(repo, chatId, chat.peer.peerId, text, replyTo);
            } else if ("sgroup".equals(kind)) {
                ChatComposablesKt.sendGroupText(repo, chatId, text, replyTo);
            } else if ("ai".equals(kind)) {
                // The assistant's chat posts the text and its answer; loading shows until the answer comes.
                loading.setValue(true);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2) new ChatTask(repo, chatId, text, ChatSyncManager.newUuid(), loading));
            } else {
                // Bits 8 to 2048 but 32 and 1024 leave media, meta, forwarding, view-once, silence, schedule and e2e unset;
                // the text goes to the picked topic (pendingText), if any.
                repo.sendMessage(chatId, new SendBody(ChatSyncManager.newUuid(), "text", text, null, null, replyTo, null,
                        null, null, null, (String) pendingText.getValue(), null, 3032));
            }
            replyTarget.setValue(null);
        }
        inputText.setValue("");
        ChatComposablesKt.draftTexts.remove(chatId);
        return Unit.INSTANCE;
    }
}
