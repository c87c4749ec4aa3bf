package unnamed;

import app.milarel.data.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A saved message's row: kind 1 its text (its type when it has none), kind 2 when it was sent. */
public final class MessageLambda implements Function2 {
    public final Message message;
    public final int kind;

    public MessageLambda(Message message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String text = kind == 1 ? (message.body != null ? message.body : message.type) : ChatListUiKt.formatTimestamp(message.createdAt);
        Text.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
