package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import java.util.concurrent.CancellationException

/**
 * Runs the call session loop for [owner] in [context]. On cancellation the owner's end listener
 * is notified, and the cancellation is rethrown unless the calling scope is still active.
 */
internal class SessionWorker(
    private val context: CoroutineContext,
    private val owner: CallSessionOwner,
    private val callsApi: CallsApi,
    private val socket: SignalingSocket,
    private val onCallStart: CallCallback,
    private val onCallEnd: CallCallback,
    private val onServiceStop: ServiceStopCallback,
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            val signals = owner.signals
            withContext(
                context,
                CallSessionLoop(onCallEnd, Ref.ObjectRef(), signals, callsApi, onServiceStop, onCallStart, socket, null),
            )
        } catch (e: CancellationException) {
            // Any end listener is told about the cancellation before the rethrow decision, so it
            // is notified whether or not the exception escapes.
            owner.endListener?.onEnd(CallCancelled)
            // The exception propagates only once the calling scope is no longer active. While the
            // scope is still active it is swallowed and run returns normally.
            if (!scope.isActive) throw e
        }
    }
}
