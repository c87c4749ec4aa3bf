/*
 * Turns a count into SharingCommand emissions: a positive count emits START and returns, while
 * zero or less yields once, emits STOP, and then suspends.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted

class LifecycleReplayer(
    private val owner: SharingStarted,
) {
    suspend operator fun invoke(flow: FlowCollector<SharingCommand>, replayCount: Int) {
        if (replayCount > 0) {
            flow.emit(SharingCommand.START)
            return
        }
        delay(0L)
        flow.emit(SharingCommand.STOP)
        // With a delay of Long.MAX_VALUE the coroutine stays suspended until it is cancelled, so
        // the reset command below is reached only if this delay returns.
        delay(Long.MAX_VALUE)
        flow.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
