package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The chat list's top bar while chats are selected: kind 3 the title (how many are selected), kind 4 the close button,
 * whose click (kind 0) clears the selection.
 */
public final class ActiveLambda implements Function0, Function2 {
    public final SnapshotStateList selected;
    public final int kind;

    public ActiveLambda(SnapshotStateList selected, int kind) {
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        selected.clear();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (kind == 3) {
            Text.text(String.valueOf(selected.size()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            IconButtons.iconButton(new ActiveLambda(selected, 0), null, false, null, null, new SwitchLambda(20), composer, 0, 30);
        }
        return Unit.INSTANCE;
    }
}
