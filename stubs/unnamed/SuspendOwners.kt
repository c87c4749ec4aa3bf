// Stand-ins for library classes that the first commit's coroutine frames (ResultContinuation, ResumeDelegate,
// ResumeContinuation, ResumeContinuation2, StoryContinuation, SuspendContinuation3) name and that neither the first
// commit nor a served library holds under a known name: the owners whose suspend functions a frame re-enters, and
// the types of values a frame saves across a suspension. Only the members the frames call.
package unnamed

import kotlin.coroutines.Continuation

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
