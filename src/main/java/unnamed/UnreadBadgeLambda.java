package unnamed;

import app.milarel.data.Chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The unread badge's content of a chat row (kind 1): the chat's unread count. */
public final class UnreadBadgeLambda implements Function3 {
    public final Chat chat;
    public final int kind;

    public UnreadBadgeLambda(Chat chat, int kind) {
        this.chat = chat;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Text.text(String.valueOf(chat.unread), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
