package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The incoming call screen's Accept (kind 0): runs the screen's accept callback (UiActionTask 0: permissions, then answer). */
public final class AcceptAction implements Function0 {
    public final Function0 onAccept;
    public final int kind;

    public AcceptAction(Function0 onAccept, int kind) {
        this.onAccept = onAccept;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onAccept.invoke();
        return Unit.INSTANCE;
    }
}
