package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click action on an activity: kind 17, the update button, opens the download page of the available update. */
public final class ActivityAction implements Function0 {
    public final int kind;
    public final Activity activity;
    public final Object update;

    public ActivityAction(int kind, Activity activity, Object update) {
        this.kind = kind;
        this.activity = activity;
        this.update = update;
    }

    @Override
    public final Object invoke() {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((UpdateAvailable) this.update).url)));
        return Unit.INSTANCE;
    }
}
