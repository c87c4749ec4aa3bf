/*
 * A set view whose operations read or change the wrapped PersistentHashMap directly, so a change
 * made through either shows in the other. In every method, the mode field chooses between treating
 * elements as map entries and treating them as keys.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.collections.AbstractMutableSet;

/**
 * Live set view over a PersistentHashMap. Size, clear, lookups and removals act on the map itself, and
 * add always throws in either mode.
 */
public final class MapSetView extends AbstractMutableSet {
    // mode 0 views the map's entries, any other mode views its keys
    public final int mode;
    public final PersistentHashMap map;

    public MapSetView(int mode, PersistentHashMap map) {
        this.mode = mode;
        this.map = map;
    }

    @Override
    public final int getSize() {
        // Entries and keys are one-to-one, so both modes report the map's size.
        switch (this.mode) {
            case 0:
                return this.map.size;
            default:
                return this.map.size;
        }
    }

    @Override
    public final boolean add(Object object) {
        switch (this.mode) {
            case 0:
                // A non-entry argument fails this cast with ClassCastException before the
                // UnsupportedOperationException is reached.
                Map.Entry element = (Map.Entry) object;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object object) {
        boolean result;
        switch (this.mode) {
            case 0:
                if (!(object instanceof Map.Entry)) {
                    result = false;
                } else {
                    Map.Entry entry = (Map.Entry) object;
                    Object entryKey = entry.getKey();
                    PersistentHashMap backing = this.map;
                    Object mapValue = backing.get(entryKey);
                    // A null map value can mean either an absent key or a key mapped to null, so
                    // containsKey settles it. For example, with {k → null}, the entry (k, null)
                    // gives true, while (x, null) for an absent x gives false.
                    if (mapValue != null) {
                        result = mapValue.equals(entry.getValue());
                    } else {
                        result = (entry.getValue() == null && backing.containsKey(entry.getKey()));
                    }
                }
                return result;
            default:
                return this.map.containsKey(object);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new EntryIterator(this.map);
            default:
                // The keys iterator is given eight freshly created TrieNodeKeysIterator objects as
                // its stack.
                TrieNodeBaseIterator[] stack = new TrieNodeBaseIterator[8];
                for (int i = 0; i < 8; i++) {
                    stack[i] = new TrieNodeKeysIterator(1);
                }
                return new PersistentHashMapBuilderKeysIterator(this.map, stack);
        }
    }

    @Override
    public final boolean remove(Object object) {
        boolean result;
        switch (this.mode) {
            case 0:
                if (!(object instanceof Map.Entry)) {
                    result = false;
                } else {
                    Map.Entry entry = (Map.Entry) object;
                    Object entryKey = entry.getKey();
                    Object entryValue = entry.getValue();
                    // An entry is removed only when its key is mapped to an equal value, and the
                    // result comes from the map's two-argument remove.
                    result = this.map.remove(entryKey, entryValue);
                }
                return result;
            default:
                PersistentHashMap backing = this.map;
                // containsKey is checked first so the result reports whether a key existed, which
                // also covers a key mapped to null.
                if (backing.containsKey(object)) {
                    backing.remove(object);
                    return true;
                }
                return false;
        }
    }
}
