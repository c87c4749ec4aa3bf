package unnamed;

import androidx.compose.runtime.MutableState;
import app.milarel.data.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A saved message's row: kind 1 its text (its type when it has none), kind 2 when it was sent. With a state, a message
 * menu's item: it puts the message in the state (kind 0 delete, 1 reply, 2 forward).
 */
public final class MessageLambda implements Function0, Function2 {
    public final Message message;
    public final int kind;
    public final MutableState state;

    public MessageLambda(Message message, MutableState state, int kind) {
        this.message = message;
        this.state = state;
        this.kind = kind;
    }

    public MessageLambda(Message message, int kind) {
        this.message = message;
        this.kind = kind;
        this.state = null;
    }

    @Override
    public final Object invoke() {
        state.setValue(message);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String text = kind == 1 ? (message.body != null ? message.body : message.type) : ChatListUiKt.formatTimestamp(message.createdAt);
        Text.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
