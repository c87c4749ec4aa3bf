package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/** The first values of the home's saved states: 27 the pager's page, 28 the selected filter chip, 29 the archived view. */
public final class SaveableStateFactory implements Function0 {
    public final int kind;

    public SaveableStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 29) {
            return SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        }
        return new SnapshotMutableIntStateImpl(0);
    }
}
