// Stand-in for androidx.lifecycle's ProcessLifecycleOwner (lifecycle-process, an AAR that androidx.startup starts from
// a merged manifest provider): the process is started while any of its activities is started.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static ProcessLifecycleOwner instance;
    private final ArrayList<DefaultLifecycleObserver> observers = new ArrayList<>();
    private Lifecycle.State state = Lifecycle.State.CREATED;
    private int started;

    private final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            DefaultLifecycleObserver o = (DefaultLifecycleObserver) observer;
            observers.add(o);
            if (state == State.STARTED) o.onStart(ProcessLifecycleOwner.this);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }
    };

    /** Attached to the application on first use, as the startup provider attaches the real one. */
    public static synchronized ProcessLifecycleOwner get() {
        if (instance == null) {
            instance = new ProcessLifecycleOwner();
            ActivityThread.currentApplication().registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            state = Lifecycle.State.STARTED;
            for (DefaultLifecycleObserver o : new ArrayList<>(observers)) o.onStart(this);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            state = Lifecycle.State.CREATED;
            for (DefaultLifecycleObserver o : new ArrayList<>(observers)) o.onStop(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
