/*
 * Runs result sessions from the owner's event channel. The run method waits for a Started event,
 * notifies the owner, and then lets runSession pull later events through a nested collector. That
 * collector shares one holder with run. The last event stored in the holder decides whether
 * onFailure or onClosed is called.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.jvm.internal.Ref

import java.util.concurrent.CancellationException

class ResultCollector(
    private val holder: Ref.ObjectRef<ResultEvent?>?,
    private val owner: ResultOwner,
) {
    /**
     * This leaves holder null; run never reads holder, but invoke needs it.
     */
    constructor(owner: ResultOwner) : this(null, owner)

    // Hands pending events to the action until the session ends with a failure or a close.
    suspend operator fun invoke(action: (Any?) -> Any?) {
        val holder = holder!!
        while (true) {
            val current = holder.element
            if (current is Failure || current is Closed) {
                return
            }
            val pending = current as? Pending
            if (pending != null) {
                action(pending)
            }
            // The next event goes into the shared holder, so after runSession returns, run reads
            // the event that stopped this loop as the outcome.
            holder.element = owner.events?.receive()
        }
    }

    // Waits for a started event, runs the session and reports how it ended.
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            // Each pass gets a fresh holder, and the nested collector below shares it.
            val state = Ref.ObjectRef<ResultEvent?>()
            state.element = owner.events?.receive()
            val current = state.element
            // Events other than Started are dropped here, and the loop reads again.
            if (current is Started) {
                owner.onStarted(current)
                try {
                    owner.runSession(ResultCollector(state, owner)::invoke)
                    val outcome = state.element
                    if (outcome is Failure) {
                        owner.onFailure(outcome)
                    } else if (outcome is Closed) {
                        owner.onClosed()
                    }
                } catch (e: CancellationException) {
                    owner.onClosed()
                }
            }
        }
    }
}
