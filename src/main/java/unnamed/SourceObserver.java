/*
 * A lifecycle observer whose start, stop, create and destroy callbacks all default to doing
 * nothing, so implementers override only the ones they need.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface SourceObserver extends LifecycleObserver {
    default void onStart(LifecycleOwner owner) {
    }

    default void onStop(LifecycleOwner owner) {
    }

    default void onCreate(LifecycleOwner owner) {
    }

    default void onDestroy(LifecycleOwner owner) {
    }
}
