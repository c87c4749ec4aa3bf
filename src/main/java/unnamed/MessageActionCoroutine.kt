/*
 * Implements a suspend block over ApiService by hand: invoke starts call on the given
 * continuation, and call maps the action number to one message endpoint.
 */
package unnamed

import app.milarel.data.Message
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Runs one server call on the message, picked by action (3: a view-once message was opened). Any value outside 0 to 3
 * falls through to the pin toggle.
 */
class MessageActionCoroutine(private val message: Message, private val action: Int) : Function2<ApiService, Continuation<Unit>, Any?> {
    /**
     * The completion argument is ignored; only message and action are kept.
     */
    constructor(message: Message, completion: Continuation<*>?, action: Int) : this(message, action)

    // sendSignal runs this as its suspend block.
    override fun invoke(api: ApiService, completion: Continuation<Unit>): Any? {
        val block: suspend ApiService.() -> Unit = { call(this) }
        // Starts the block with api as receiver on the caller's continuation, returning its result
        // directly or the suspension marker if it suspends.
        return block.startCoroutineUninterceptedOrReturn(api, completion)
    }

    private suspend fun call(api: ApiService) {
        when(action) {
            0 -> {
                // Marks the message saved by sending saved set to true.
                api.saveMessage(
                    message.messageId,
                    JsonObject(
                        mapOf("saved" to JsonPrimitive(true))
                    )
                )
            }
            1 -> {
                api.deleteMessage(message.messageId)
            }
            2 -> {
                // The report reason is a fixed string.
                api.reportContent(
                    JsonObject(
                        mapOf(
                            "messageId" to JsonPrimitive(message.messageId),
                            "reason" to JsonPrimitive("user report")
                        )
                    )
                )
            }
            3 -> {
                api.markMessageOpened(message.messageId)
            }
            else -> {
                // Sends the negation of message.pinned as read here, so the toggle depends on that
                // object's current value.
                api.pinMessage(
                    message.messageId,
                    JsonObject(
                        mapOf("pinned" to JsonPrimitive(!message.pinned))
                    )
                )
            }
        }
    }
}
