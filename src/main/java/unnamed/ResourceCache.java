/*
 * Keeps a ttl and an empty insertion-ordered entry map. Its Flow is a tf1 built from the coroutine
 * context's getA() value and this cache.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ResourceCache implements xy1 {
    public final long ttl;

    public final tf1 store;
    public final LinkedHashMap entries;

    public ResourceCache(vq2 coroutineContext, long ttl) {
        super();
        this.ttl = ttl;
        entries = new LinkedHashMap();
        
        vy3 store = coroutineContext.getA();
        this.store = new tf1(store, this);
    }

    @Override
    public kotlinx.coroutines.flow.Flow a() {
        return store;
    }
}
