// Stand-in for the lifecycle observer of androidx.activity's ActivityResultRegistry.register: a key takes results
// while its owner is started.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ResultObserver implements LifecycleEventObserver {
    private final ActivityResultRegistry registry;
    private final String key;
    final ResultCallback callback;
    final ResultContract contract;

    public ResultObserver(ActivityResultRegistry registry, String key, ResultCallback callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Unlike androidx.activity's observer, ON_START here delivers no pending result, and
        // ON_DESTROY does not unregister the key.
        if (event == Lifecycle.Event.ON_START) {
            registry.startedKeys.add(key);
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.startedKeys.remove(key);
        }
    }
}
