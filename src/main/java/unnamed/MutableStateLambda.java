package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The chat list's top-bar pieces over one state, by kind: 15 the back arrow of the archived view (shown while the view
 * is open), 16 the error card's text, 17 the search field over the query; 14 closes the archived view, 18 takes the
 * field's new text.
 */
public final class MutableStateLambda implements Function0, Function1, Function2 {
    public final MutableState state;
    public final int kind;

    public MutableStateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 15:
                if (ChatListUiKt.isFlagChecked(state)) {
                    composer.startReplaceGroup(-1254133990);
                    IconButtons.iconButton(new MutableStateLambda(state, 14), null, false, null, null, new SwitchLambda(15), composer, 0, 30);
                } else {
                    composer.startReplaceGroup(-1254133989);
                }
                composer.end(false);
                break;
            case 16:
                Text.text("Choose a chat to share to", androidx.compose.foundation.layout.a.k(Modifier.Companion, 16), 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                break;
            default:
                TextFields.textField((String) state.getValue(), new MutableStateLambda(state, 18), Modifier.Companion, false, null, null,
                        null, new SwitchLambda(23), null, null, null, false, null, null, null, true, 1, 1, null, null, composer, 0, 196608, 8);
                break;
        }
        return Unit.INSTANCE;
    }
}
