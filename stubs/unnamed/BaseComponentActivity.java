// Stand-in for androidx.activity's ComponentActivity: an Activity that is a LifecycleOwner, with an activity-result
// registry; its lifecycle follows the activity's callbacks.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * This is only a LifecycleOwner, unlike androidx.activity's ComponentActivity, which also provides
 * a ViewModelStore, saved state and a back-press dispatcher.
 */
public class BaseComponentActivity extends Activity implements LifecycleOwner {
    public static final AtomicInteger nextRequestCode = new AtomicInteger();
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final ActivityResultRegistry resultRegistry = new ActivityResultRegistry();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    /** A result for a launcher of a composition (androidx.activity.compose's rememberLauncherForActivityResult). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to a static dispatcher, not to this activity's resultRegistry, which
        // androidx.activity's ComponentActivity tries first.
        if (!ActivityResultRegistryKt.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
