// Stand-ins for library classes that the first commit's coroutine frames (ResultContinuation, ResumeDelegate,
// ResumeContinuation, ResumeContinuation2, StoryContinuation, SuspendContinuation3) name and that neither the first
// commit nor a served library holds under a known name: the owners whose suspend functions a frame re-enters, and
// the types of values a frame saves across a suspension. Only the members the frames call.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.internal.Symbol

interface vf3 {
    fun p0(value: Long, continuation: Continuation<Any?>): Any?

    fun Q0(continuation: Continuation<Any?>): Any?
}

interface SuspendTarget {
    fun execute(value: Any?, continuation: Continuation<Any?>): Any?
}

interface SuspendingTask {
    fun execute(value: Any?, continuation: Continuation<Any?>): Any?
}

interface rg {
    fun a(continuation: Continuation<Any?>): Any?
}

/** A saved entry (ResumeContinuation). */
interface PendingEntry

/** A saved entry (ResumeContinuation2). */
interface mf1

/** The selection state whose flag at an index IndexedPredicate reads. */
interface zg1 {
    fun Q0(index: Int): Boolean?
}

/** CounterBase's base: only its constructor is called. */
open class gq0(@Suppress("UNUSED_PARAMETER") value: Int)

/** ConstructorWrapper's base: the type's no-argument constructor, looked up when it is made. */
open class ConstructorAccessor(type: Class<*>) {
    @JvmField
    val constructor: java.lang.reflect.Constructor<*> = type.getDeclaredConstructor()
}

/** DroppingSequence's sequence that can drop more of its items (kotlin's DropTakeSequence less `take`). */
interface DroppableSequence<T> : Sequence<T> {
    fun drop(n: Int): Sequence<T>
}

/** The iterator of a DroppingSequence: skips the first `count` items of the sequence, then gives the rest. */
class DroppingIterator(source: DroppingSequence) : Iterator<Any?> {
    private val iterator = source.sequence.iterator()
    private var left = source.count

    private fun skip() {
        while (left > 0 && iterator.hasNext()) {
            iterator.next()
            left--
        }
    }

    override fun hasNext(): Boolean {
        skip()
        return iterator.hasNext()
    }

    override fun next(): Any? {
        skip()
        return iterator.next()
    }
}

/** The states of a StateFlowImpl's slot that are not a waiting collector (the served StateFlow keeps its own private). */
object Markers {
    /** Taken by a collector, no update pending (StateFlow's NONE). */
    @JvmField
    val OWNED: Any = Symbol("NONE")

    /** An update the slot's collector has not seen yet. */
    @JvmField
    val PENDING: Any = Symbol("PENDING")
}
