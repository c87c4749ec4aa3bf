package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A filter chip's click (kind 2): a tick of haptic feedback, then the chip's index becomes the selected filter. */
public final class FilterSelectAction implements Function0 {
    public final HapticFeedback haptic;
    public final int index;
    public final int kind;
    public final SnapshotMutableIntStateImpl filterState;

    public FilterSelectAction(HapticFeedback haptic, int index, int kind, SnapshotMutableIntStateImpl filterState) {
        this.haptic = haptic;
        this.index = index;
        this.kind = kind;
        this.filterState = filterState;
    }

    @Override
    public final Object invoke() {
        haptic.performHapticFeedback(HapticFeedback.TEXT_HANDLE_MOVE);
        filterState.setIntValue(index);
        return Unit.INSTANCE;
    }
}
