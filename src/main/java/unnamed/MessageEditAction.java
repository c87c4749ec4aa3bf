package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The reply or edit bar's close: drops the quoted message and the message being edited, and an edit's text with it
 * (the text typed for a reply stays).
 */
public final class MessageEditAction implements Function0 {
    public final MutableState replyState;
    public final MutableState editState;
    public final MutableState contentState;
    public final int kind;

    public MessageEditAction(MutableState replyState, MutableState editState, MutableState contentState, int kind) {
        this.replyState = replyState;
        this.editState = editState;
        this.contentState = contentState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (editState.getValue() != null) {
            contentState.setValue("");
        }
        editState.setValue(null);
        replyState.setValue(null);
        return Unit.INSTANCE;
    }
}
