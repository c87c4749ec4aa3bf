/*
 * A mutable map over a hash trie, started from the root and size of the given snapshot object.
 * Reads hash the key, with null hashing to 0, and query the root; writes hand this map to TrieNode
 * calls, which return the new root and report back through the value field. get, containsKey and
 * single-argument remove answer only for ProviderBase keys. ensureOwnership returns a snapshot
 * that matches the current root, and putAll uses it to merge another map of this class node by
 * node.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.markers.KMutableMap;

public final class PersistentHashMap extends AbstractMap implements Map, KMutableMap {
    /**
     * Scratch slot: put and removeKey set it to null before the trie call and return whatever that
     * call stored in it.
     */
    public Object value;
    public int size = 0;
    public TrieNode root;
    public androidx.compose.runtime.internal.a owner = null;
    /**
     * Replaced whenever ensureOwnership has to make a new snapshot.
     */
    public MutabilityOwnership ownership = new MutabilityOwnership();
    /**
     * Incremented on each updateSize call, including a clear on an already empty map.
     */
    public int modCount = 0;

    public PersistentHashMap(androidx.compose.runtime.internal.a aVar) {
        this.root = aVar.node;
        this.size = aVar.size;
        this.owner = aVar;
    }

    public final androidx.compose.runtime.internal.a ensureOwnership() {
        androidx.compose.runtime.internal.a aVar = this.owner;
        TrieNode trieNode = this.root;
        // While the root still equals the snapshot's node, the existing snapshot is reused; after
        // any root change, a new snapshot wraps the current root and size and a fresh ownership is
        // created.
        if (trieNode != aVar.node) {
            this.ownership = new MutabilityOwnership();
            aVar = new androidx.compose.runtime.internal.a(this.root, this.size);
        }
        this.owner = aVar;
        return aVar;
    }

    public final void updateSize(int i) {
        this.size = i;
        this.modCount++;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        this.root = TrieNode.EMPTY;
        updateSize(0);
    }

    public final boolean containsEntry(Object key) {
        // A null key is looked up with hash 0, the same value put uses for a null key.
        return this.root.containsKey(key, key != null ? key.hashCode() : 0, 0);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        // Only ProviderBase instances can be present, so other types answer false without touching the
        // trie.
        if (!(obj instanceof ProviderBase)) {
            return false;
        }
        return containsEntry((ProviderBase) obj);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsValue(Object obj) {
        // Values of any other type are reported absent without scanning the map.
        if (obj instanceof hq4) {
            return super.containsValue((hq4) obj);
        }
        return false;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        return new MapSetView(0, this);
    }

    public final Object getValue(Object key) {
        return this.root.get(key, key != null ? key.hashCode() : 0, 0);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        this.value = null;
        // A null key is stored under hash 0; the trie call may set value, which is returned as it
        // stands, or null if it set nothing.
        this.root = this.root.putKey(obj != null ? obj.hashCode() : 0, obj, obj2, 0, this);
        return this.value;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void putAll(Map map) {
        // Persistent sources are merged node-wise instead of entry by entry
        PersistentMap source = null;
        PersistentMap persistentMap = map instanceof PersistentMap ? (PersistentMap) map : null;
        if (persistentMap == null) {
            PersistentHashMap persistentHashMap2 = map instanceof PersistentHashMap ? (PersistentHashMap) map : null;
            if (persistentHashMap2 != null) {
                source = persistentHashMap2.ensureOwnership();
            }
        } else {
            source = persistentMap;
        }
        if (source == null) {
            super.putAll(map);
            return;
        }
        DeltaCounter counter = new DeltaCounter();
        counter.count = 0;
        int i = this.size;
        TrieNode trieNode = this.root;
        this.root = trieNode.putAll(source.node, 0, counter, this);
        // Worked example: this map holds 3 entries, the source 2, and the trie leaves 1 in
        // counter.count, giving 3 + 2 - 1 = 4; size is updated only when that differs from 3.
        int i2 = (source.size + i) - counter.count;
        if (i != i2) {
            updateSize(i2);
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        if (!(obj instanceof ProviderBase)) {
            return null;
        }
        return removeKey((ProviderBase) obj);
    }

    @Override // java.util.Map
    public final boolean remove(Object obj, Object obj2) {
        int i = this.size;
        TrieNode removeEntry = this.root.removeEntry(obj != null ? obj.hashCode() : 0, obj, obj2, 0, this);
        // A null result from the trie is replaced by TrieNode.EMPTY, so root never becomes null;
        // the method returns true only when size changed during the call.
        if (removeEntry == null) {
            removeEntry = TrieNode.EMPTY;
        }
        this.root = removeEntry;
        return i != this.size;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.size;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection values() {
        return new PersistentHashMapBuilderValues(this, 1);
    }

    public final Object removeKey(Object key) {
        this.value = null;
        TrieNode removeKey = this.root.removeKey(key != null ? key.hashCode() : 0, key, 0, this);
        // Same null-to-EMPTY rule as the two-argument remove, with the old value returned through
        // the value field.
        if (removeKey == null) {
            removeKey = TrieNode.EMPTY;
        }
        this.root = removeKey;
        return this.value;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        if (!(obj instanceof ProviderBase)) {
            return null;
        }
        return getValue((ProviderBase) obj);
    }

    @Override // java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        // For a ProviderBase key the default is cast to hq4, so a default of any other non-null
        // type throws ClassCastException; other keys return the default unchanged.
        return obj instanceof ProviderBase ? super.getOrDefault((ProviderBase) obj, (hq4) obj2) : obj2;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set keySet() {
        return new MapSetView(1, this);
    }
}
