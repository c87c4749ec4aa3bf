/*
 * Click action that writes a message into a MutableState. Mode 1 stores the message itself, while
 * mode 0 and every other mode store a one-element list holding it, so the state's expected type
 * depends on the mode.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import app.milarel.data.Message;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class SetMessageAction
implements Function0 {
    public final int mode;
    public final Message message;
    public final MutableState state;

    public SetMessageAction(Message message, MutableState state, int mode) {
        this.mode = mode;
        this.message = message;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                this.state.setValue(CollectionsKt.listOf(this.message));
                return unit;
            }
            case 1: {
                Message message = this.message;
                Unit unit = Unit.INSTANCE;
                this.state.setValue(message);
                return unit;
            }
        }
        // Modes other than 0 and 1 reach this point and behave exactly like mode 0.
        Unit unit = Unit.INSTANCE;
        this.state.setValue(CollectionsKt.listOf(this.message));
        return unit;
    }
}
