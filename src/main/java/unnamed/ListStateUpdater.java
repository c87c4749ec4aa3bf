/*
 * Pushes list data into a Compose state and then empties a snapshot list, in one of two modes
 * chosen at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import app.milarel.data.Message;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;

public final class ListStateUpdater implements Function0 {

    public final int mode;

    public final ArrayList messages;

    public final SnapshotStateList clearer;

    public final MutableState state;

    public ListStateUpdater(ArrayList arrayList, SnapshotStateList clearableState, MutableState bufferingStateFlow, int mode) {
        this.mode = mode;
        this.messages = arrayList;
        this.clearer = clearableState;
        this.state = bufferingStateFlow;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Only the first message is published. An empty list makes get throw
                // IndexOutOfBoundsException before the clear, leaving both the state and the list
                // as they were.
                this.state.setValue((Message) this.messages.get(0));
                this.clearer.clear();
                break;
            default:
                ComparatorLambda listRule = new ComparatorLambda(8);
                // sortedWith returns a new sorted list, so the messages field keeps its order; the
                // state is set before the snapshot list is cleared.
                List list = CollectionsKt.sortedWith(this.messages, listRule);
                this.state.setValue(list);
                this.clearer.clear();
                break;
        }
        return Unit.INSTANCE;
    }
}
