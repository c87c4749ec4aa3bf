package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.milarel.GoopApp;

/**
 * The realtime channel is open while the app is in the foreground (any of its activities started).
 */
public final class AppLifecycleObserver implements DefaultLifecycleObserver {
    private final GoopApp app;

    public AppLifecycleObserver(GoopApp app) {
        this.app = app;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        app.getRepo().connect();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        app.getRepo().disconnect();
    }
}
