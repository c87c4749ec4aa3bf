// Stands in for the Compose runtime internals that the first commit's own copies of library code (its files that are
// library internals, README) name and no served package exposes. The stand-in composer (DESIGN.md §4) keeps no slot
// table of Compose's kind, so these only hold what those files read. Each keeps the first commit's spelling; its
// comment gives the Compose class it stands for, where known.
package unnamed

/** A composition local's value holder: its value read from a local map (a). */
interface hq4 {
    fun a(map: androidx.compose.runtime.internal.a): Any?
}

/** A holder of a mutable state. */
interface wy1

/** A subcomposition's content, its slot, anchor and reuse policy (SubcomposeLayoutState's node state). */
interface NodeContent

interface SlotPolicy

class Anchor

class Slot {
    /** What the slot holds (LayoutBlock's row reads it). */
    @JvmField var value: Any? = null
}

/** A change list's operation (Operation: its int and object parameter counts) and what it runs on: its arguments,
 * the applier of node changes, the slots it edits, the remembered values it tracks and the error context. */
abstract class SlotOperation(@JvmField val ints: Int, @JvmField val objects: Int, defaults: Int) {
    abstract fun process(args: OperationArgs, applier: NodeApplier, slots: SlotEditor, rememberTracker: RememberTracker, errorContext: ErrorContext?)
}

class OperationArgs(private val objects: Array<Any?>) {
    fun getObject(index: Int): Any? = objects[index]
}

interface NodeApplier

interface RememberTracker

interface ErrorContext

/** The slots of a group being written: update replaces the current slot's value and gives the one it held. */
class SlotEditor(@JvmField val slots: ArrayList<Any?>) {
    @JvmField var current = 0

    fun update(value: Any?): Any? {
        while (slots.size <= current) slots.add(null)
        return slots.set(current, value)
    }
}

/** A change list: its operations, applied in order. */
class ChangeBatch {
    @JvmField val operations = ArrayList<Pair<SlotOperation, OperationArgs>>()

    fun apply(applier: NodeApplier, slots: SlotEditor, rememberTracker: RememberTracker, errorContext: ErrorContext?) {
        for ((operation, args) in operations) operation.process(args, applier, slots, rememberTracker, errorContext)
    }
}

/** An applier that shifts the node indices of another by an offset. */
class OffsetApplier : NodeApplier {
    @JvmField var delegate: NodeApplier? = null
    @JvmField var offset = 0
}

/** The error context of a nested change list: the outer one, and the slots it was applying (kind 23). */
class ErrorContextLambda(@JvmField val kind: Int, @JvmField val outer: ErrorContext, @JvmField val slots: SlotEditor) : ErrorContext

/** A slot table changed while a reader of it was open. */
object TableErrors {
    @JvmStatic
    fun concurrentModification() {
        throw ConcurrentModificationException()
    }
}

/** The groups of a slot table from one index up to an end, in order (each group by its index). */
class GroupIterator(private val table: SlotTable, private var index: Int, private val end: Int) : Iterator<Any?> {
    override fun hasNext() = index < end

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val group = index
        index += table.groups[group * 5 + 3]
        return group
    }
}
