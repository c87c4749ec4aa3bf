/*
 * Starts the session's inbound stream when action is 0 and its outbound stream for any other
 * value.
 */
package unnamed

class FlowCollectCoroutine(val source: StartOutgoingCallContinuation, private val action: Int) {
    suspend operator fun invoke() {
        when(action) {
            0 -> {
                source.session.inbound.start()
            }
            else -> {
                source.session.outbound.start()
            }
        }
    }
}
