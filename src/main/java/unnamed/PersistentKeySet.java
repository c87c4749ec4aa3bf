package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class PersistentKeySet extends SizedSetBase implements Set, Collection, ReadOnlyMarker {
    /**
     * Shared empty set: head and tail are both Sentinel.END, backed by LinkedEntryMap.EMPTY.
     */
    public static final PersistentKeySet EMPTY;
    public final Object head;
    public final Object tail;
    public final LinkedEntryMap map;

    static {
        Sentinel sentinel = Sentinel.END;
        EMPTY = new PersistentKeySet(sentinel, sentinel, LinkedEntryMap.EMPTY);
    }

    public PersistentKeySet(Object head, Object tail, LinkedEntryMap map) {
        this.head = head;
        this.tail = tail;
        this.map = map;
    }

    @Override
    public final int getSize() {
        // Size and membership come from map only; head and tail are not consulted.
        return this.map.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        // Iteration is seeded with head and map; tail is not used here.
        return new KeyIterator(this.head, this.map);
    }
}
