/*
 * Presents the keys of a PersistentMap as a Set. size and contains go straight to the map.
 * Iteration passes head and the map to PersistentOrderedSetIterator. The static block builds the
 * shared EMPTY instance once, when the class loads.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.AbstractSet;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class PersistentKeySet extends AbstractSet implements Set, Collection, KMappedMarker {
    /**
     * Shared empty set: head and tail are both EndOfChain, backed by PersistentMap.EMPTY.
     */
    public static final PersistentKeySet EMPTY;
    public final Object head;
    public final Object tail;
    public final PersistentMap map;

    static {
        EndOfChain sentinel = EndOfChain.INSTANCE;
        EMPTY = new PersistentKeySet(sentinel, sentinel, PersistentMap.EMPTY);
    }

    public PersistentKeySet(Object head, Object tail, PersistentMap map) {
        this.head = head;
        this.tail = tail;
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        // Iteration starts from head, not tail; for EMPTY it starts at the EndOfChain sentinel.
        return new PersistentOrderedSetIterator(this.head, this.map);
    }
}
