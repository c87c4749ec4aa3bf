package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A field's onValueChange: sets the captured state to the value it is given. The kind tells the call sites apart
 * (1 the profile form's username, 2 its phone number, 3 whether that number was verified; 10 the chat header's rename
 * field; 11 a picked story image, 12 a media caption, 14 and 16 a story text field's text, 15 whether the story reply
 * field has focus).
 */
public final class StateSetter implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    // An animation's frame (LambdaDispatch case 21): the value goes to the state; the velocity is not kept.
    public final void set(Object value, Object velocity) {
        state.setValue(value);
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
