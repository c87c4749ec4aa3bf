package unnamed;

import android.app.Activity;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 24: the exit button of the update screen closes its activity. Kind 4: a story progress bar's fill, full for
 * the stories before the current one, the running progress for it, empty after it.
 */
public final class IndexedAction implements Function0 {
    public final Activity activity;
    public final int kind;
    public final Animatable progress;
    public final int index;
    public final SnapshotMutableIntStateImpl current;
    public final SavedStateHolder holder;

    public IndexedAction(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        this.progress = null;
        this.index = 0;
        this.current = null;
        this.holder = null;
    }

    public IndexedAction(Animatable progress, int index, int kind, SnapshotMutableIntStateImpl current) {
        this.activity = null;
        this.kind = kind;
        this.progress = progress;
        this.index = index;
        this.current = current;
        this.holder = null;
    }

    // SavedStateHolder's: kind 7 gives its saved state to the registry (the stand-in's controller keeps no entries, so an
    // empty bundle), kind 9 is its attachment's callback (nothing to do once attached).
    public IndexedAction(SavedStateHolder holder, int kind) {
        this.activity = null;
        this.kind = kind;
        this.progress = null;
        this.index = 0;
        this.current = null;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        if (kind == 7) {
            return new android.os.Bundle();
        }
        if (kind == 9) {
            return Unit.INSTANCE;
        }
        if (kind == 4) {
            int at = current.getIntValue();
            return index < at ? 1f : index == at ? progress.getValue() : 0f;
        }
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
