package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click action on an activity: kind 24, the exit button of the update screen, closes it. */
public final class IndexedAction implements Function0 {
    public final Activity activity;
    public final int kind;

    public IndexedAction(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
