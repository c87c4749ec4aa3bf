/*
 * Presents either the entries of a persistent hash map or the items of a read-only group through
 * one Iterator. The constructor that is used fixes mode. hasNext, next and remove each switch on
 * mode and cast the shared delegate to the matching type. Only map mode can remove; group mode
 * throws on remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

// Mode 0 walks the entries of a trie map; mode 1 walks the items of a read-only group.
public final class EntryIterator implements Iterator, KMappedMarker {
    public final int mode;
    public final Iterator delegate;

    public EntryIterator(ReadOnlyGroup group) {
        this.mode = 1;
        this.delegate = group.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Map mode reads the delegate's hasMore field rather than calling hasNext.
                return ((PersistentHashMapBuilderEntriesIterator) this.delegate).hasMore;
            default:
                return this.delegate.hasNext();
        }
    }

    public EntryIterator(PersistentHashMap map) {
        this.mode = 0;
        // Eight node iterators are handed to the builder-entries iterator along with the map, and
        // each is built with a reference back to this iterator.
        TrieNodeBaseIterator[] nodeIterators = new TrieNodeBaseIterator[8];
        for (int i = 0; i < 8; i++) {
            nodeIterators[i] = new TrieNodeMutableEntriesIterator(this);
        }
        this.delegate = new PersistentHashMapBuilderEntriesIterator(map, nodeIterators);
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return (Map.Entry) ((PersistentHashMapBuilderEntriesIterator) this.delegate).next();
            default:
                return (GroupItem) this.delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                ((PersistentHashMapBuilderEntriesIterator) this.delegate).remove();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
