// Stands in for the parts of kotlinx.collections.immutable (the copy inside Compose's runtime) that the first commit's
// own copies (PersistentHashMap: the composition-local map's builder, MapSetView, EntryIterator, PersistentKeySet,
// PersistentVectorIterator) run on and that it lacks. The served kotlinx-collections-immutable can't serve: its trie
// node takes only its own builder class, and its iterators keep `index` and `size` in private fields that these copies
// read as fields. Small forms under the library's names: a node holds its entries in one level (a map copied on each
// change) rather than a hash trie, and the node iterators that the copies hand to their map iterators keep no path.
package unnamed

/** The map's node: containsKey, get, and the builder's put, putAll, remove of a key or of an entry. A change gives a
 * new node (null once empty); it keeps the replaced value in the builder's `value` and counts its size there. */
class TrieNode(@JvmField val entries: Map<Any?, Any?>) {
    fun containsKey(key: Any?, hash: Int, shift: Int): Boolean = entries.containsKey(key)

    fun get(key: Any?, hash: Int, shift: Int): Any? = entries[key]

    fun putKey(hash: Int, key: Any?, value: Any?, shift: Int, builder: PersistentHashMap): TrieNode {
        if (entries.containsKey(key)) {
            builder.value = entries[key]
            if (builder.value === value) return this
        } else {
            builder.updateSize(builder.size + 1)
        }
        return TrieNode(entries + (key to value))
    }

    fun putAll(other: TrieNode, shift: Int, counter: DeltaCounter, builder: PersistentHashMap): TrieNode {
        counter.count += other.entries.keys.count { entries.containsKey(it) }
        return TrieNode(entries + other.entries)
    }

    fun removeKey(hash: Int, key: Any?, shift: Int, builder: PersistentHashMap): TrieNode? {
        if (!entries.containsKey(key)) return this
        builder.value = entries[key]
        return without(key, builder)
    }

    fun removeEntry(hash: Int, key: Any?, value: Any?, shift: Int, builder: PersistentHashMap): TrieNode? =
        if (entries.containsKey(key) && entries[key] == value) without(key, builder) else this

    private fun without(key: Any?, builder: PersistentHashMap): TrieNode? {
        builder.updateSize(builder.size - 1)
        val rest = entries - key
        return if (rest.isEmpty()) null else TrieNode(rest)
    }

    companion object {
        @JvmField val EMPTY = TrieNode(emptyMap())
    }
}

/** The token that marks the nodes a builder may change in place (MutabilityOwnership). */
class MutabilityOwnership

/** How many keys two merged maps share (DeltaCounter). */
class DeltaCounter {
    @JvmField var count = 0
}

/** The persistent hash map (the builder's source, and the ordered set's links): its node and size. */
open class PersistentMap(@JvmField val node: TrieNode, @JvmField val size: Int) {
    fun containsKey(key: Any?): Boolean = node.containsKey(key, key.hashCode(), 0)

    operator fun get(key: Any?): Any? = node.get(key, key.hashCode(), 0)

    companion object {
        @JvmField val EMPTY = PersistentMap(TrieNode.EMPTY, 0)
    }
}

/** The builder's values (PersistentHashMapBuilderValues). */
class PersistentHashMapBuilderValues(private val builder: PersistentHashMap, kind: Int) : AbstractMutableCollection<Any?>() {
    override val size: Int get() = builder.size

    override fun add(element: Any?): Boolean = throw UnsupportedOperationException()

    override fun iterator(): MutableIterator<Any?> {
        val entries = builder.entries.iterator()
        return object : MutableIterator<Any?> {
            override fun hasNext() = entries.hasNext()
            override fun next() = (entries.next() as Map.Entry<*, *>).value
            override fun remove() = entries.remove()
        }
    }
}

/** A node iterator of the path that a map iterator walks (TrieNodeBaseIterator, TrieNodeKeysIterator,
 * TrieNodeMutableEntriesIterator): a node here has one level, so the map iterators below walk it without them. */
abstract class TrieNodeBaseIterator

class TrieNodeKeysIterator(kind: Int) : TrieNodeBaseIterator()

class TrieNodeMutableEntriesIterator(owner: EntryIterator) : TrieNodeBaseIterator()

/** The builder's entries (mode 0) or keys iterator: it walks the entries the builder holds when it starts, and removes
 * the last one it gave from the builder. */
open class PersistentHashMapBuilderEntriesIterator(private val builder: PersistentHashMap, path: Array<TrieNodeBaseIterator>) : MutableIterator<Any?> {
    private val entries = builder.root.entries.entries.iterator()
    private var last: Map.Entry<Any?, Any?>? = null

    @JvmField var hasMore = entries.hasNext()

    override fun hasNext() = hasMore

    override fun next(): Any? {
        val entry = entries.next()
        last = entry
        hasMore = entries.hasNext()
        return entry
    }

    override fun remove() {
        val entry = last ?: throw IllegalStateException()
        builder.removeKey(entry.key)
        last = null
    }
}

class PersistentHashMapBuilderKeysIterator(builder: PersistentHashMap, path: Array<TrieNodeBaseIterator>) :
    PersistentHashMapBuilderEntriesIterator(builder, path) {
    override fun next(): Any? = (super.next() as Map.Entry<*, *>).key
}

/** A read-only group's items, which EntryIterator's mode 1 walks. */
class ReadOnlyGroup(@JvmField val items: List<GroupItem>)

interface GroupItem

/** The end of the ordered set's chain of links (EndOfChain). */
object EndOfChain

/** An element's neighbours in the ordered set (Links). */
class Links(@JvmField val previous: Any?, @JvmField val next: Any?)

/** The ordered set's iterator (PersistentOrderedSetIterator): from the head along each element's next link. */
class PersistentOrderedSetIterator(private var next: Any?, private val map: PersistentMap) : Iterator<Any?> {
    override fun hasNext() = next !== EndOfChain

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val element = next
        next = (map[element] as Links).next
        return element
    }
}

/** A list iterator by index over a size (AbstractListIterator). */
abstract class AbstractListIterator(@JvmField var index: Int, @JvmField var size: Int) : ListIterator<Any?> {
    override fun hasNext() = index < size

    override fun hasPrevious() = index > 0

    override fun nextIndex() = index

    override fun previousIndex() = index - 1
}

/** The persistent vector's trie iterator (TrieIterator): the leaves of a trie of the given height, in order. */
class TrieIterator(root: Array<Any?>, index: Int, size: Int, height: Int) : AbstractListIterator(index, size) {
    private val leaves = ArrayList<Any?>(size).also { collect(root, height, it) }

    private fun collect(node: Array<Any?>, height: Int, into: ArrayList<Any?>) {
        for (child in node) {
            if (into.size == size) return
            @Suppress("UNCHECKED_CAST")
            if (height == 1) into.add(child) else if (child != null) collect(child as Array<Any?>, height - 1, into)
        }
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        return leaves[index++]
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        return leaves[--index]
    }
}
