/*
 * Iterates a vector whose leading elements sit in a trie and whose last 1 to 32 sit in a flat tail
 * array. It steps through a TrieIterator first and then indexes the tail.
 */
package unnamed;

public final class PersistentVectorIterator extends AbstractListIterator {

    public final Object[] tail;
    public final TrieIterator trie;

    public PersistentVectorIterator(int index, int size, int trieDepth, Object[] trieItems, Object[] tailItems) {
        super(index, size);
        this.tail = tailItems;
        // Number of elements stored in the trie part, rounded down to a multiple of 32.
        int trieSize = (size - 1) & (-32);
        // For example, size 70 gives 64 trie elements and 6 in the tail, while size 32 gives 0, so
        // all 32 are in the tail. A start index past the trie is clamped to its end.
        this.trie = new TrieIterator(trieItems, index > trieSize ? trieSize : index, trieSize, trieDepth);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            TrieIterator trieIterator = this.trie;
            if (trieIterator.hasNext()) {
                this.index++;
                return trieIterator.next();
            }
            int i = this.index;
            this.index = i + 1;
            // Once the trie is used up, the tail offset is the index minus the trie size, e.g.
            // index 66 with 64 trie elements reads tail[2].
            return this.tail[i - trieIterator.size];
        }
        Checks.noSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index;
            TrieIterator trieIterator = this.trie;
            int trieSize = trieIterator.size;
            // Only an index strictly above the trie size steps back within the tail; at exactly
            // the trie size, the previous element is the trie's last one.
            if (i > trieSize) {
                int previousIndex = i - 1;
                this.index = previousIndex;
                return this.tail[previousIndex - trieSize];
            }
            this.index = i - 1;
            return trieIterator.previous();
        }
        Checks.noSuchElement();
        return null;
    }
}
