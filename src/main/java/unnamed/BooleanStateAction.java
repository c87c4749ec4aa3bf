package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateAction implements Function0 {

    public final int mode;

    public final MutableState state;

    public BooleanStateAction(MutableState bufferingStateFlow, int i) {
        this.mode = i;
        this.state = bufferingStateFlow;
    }

    @Override
    public final Object invoke() {
        // Mode 0 toggles the value, which must be a non-null Boolean. Modes 1 and 2 both set true.
        // Any other mode changes nothing and returns the current value instead of Unit.
        switch (this.mode) {
            case 0:
                MutableState current = this.state;
                current.setValue(!(Boolean) current.getValue());
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                return this.state.getValue();
        }
    }
}
