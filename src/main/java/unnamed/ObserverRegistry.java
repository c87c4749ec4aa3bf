/*
 * Keeps one static set of weak references to registry instances, guarded by a single lock.
 * unregister walks that set under the lock and drops the given instance, together with any
 * reference whose target is already gone. Subclasses supply the change callback and the per-source
 * filter.
 */
package unnamed;

import androidx.collection.ArraySet;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Iterator;

public abstract class ObserverRegistry {
    public static final ArraySet observers;
    public static final Object lock;

    public static void unregister(ObserverRegistry observer) {
        synchronized (lock) {
            Iterator iterator = observers.iterator();
            while (iterator.hasNext()) {
                ObserverRegistry registry = (ObserverRegistry) ((WeakReference) iterator.next()).get();
                // Remove the given observer and any cleared references
                if (registry == observer || registry == null) {
                    iterator.remove();
                }
            }
        }
    }

    public abstract void notifyChanged();

    public abstract boolean shouldHandle(int sourceId);

    public static final int NONE_ID = -100;

    static {
        new ArrayDeque();
        observers = new ArraySet(0);
        lock = new Object();
    }
}
