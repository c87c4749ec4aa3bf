// Stand-in for Compose runtime's MutableVector (TaskRunner's queue): a growable list with an inline forEach.
package androidx.compose.runtime.collection

class MutableVector<T>() {
    @PublishedApi internal val items = ArrayList<T>()

    /** Over an initial array (its capacity: the items start empty). */
    constructor(content: Array<T?>) : this()

    val size: Int get() = items.size

    operator fun get(index: Int): T = items[index]

    fun removeAt(index: Int): T = items.removeAt(index)

    fun add(item: T): Boolean = items.add(item)

    inline fun forEach(block: (T) -> Unit) {
        for (item in items) block(item)
    }
}

fun <T> mutableVectorOf(): MutableVector<T> = MutableVector()
