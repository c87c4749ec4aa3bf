/*
 * Caches the first result of a wrapped Provider. The first get takes the lock, checks the
 * UNINITIALIZED sentinel again, then stores the result and drops the initializer. Later calls read
 * the volatile value without locking.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public final class CachingProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider initializer;
    public volatile Object value = UNINITIALIZED;

    public CachingProvider(Provider initializer) {
        this.initializer = initializer;
    }

    @Override
    public final Object get() {
        Object value = this.value;
        if (value == UNINITIALIZED) {
            synchronized (this) {
                value = this.value;
                if (value == UNINITIALIZED) {
                    value = initializer.get();
                    this.value = value;
                    // Released once the value is stored; it is only read while value still holds
                    // the sentinel.
                    initializer = null;
                }
            }
        }
        return value;
    }
}
