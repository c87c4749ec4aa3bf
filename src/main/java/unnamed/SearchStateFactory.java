package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/** The first values of the chat list's search states: 0 the query typed in the top bar, 1 whether search is open. */
public final class SearchStateFactory implements Function0 {
    public final int kind;

    public SearchStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return kind == 0 ? SnapshotStateKt.mutableStateOf("") : SnapshotStateKt.mutableStateOf(Boolean.FALSE);
    }
}
