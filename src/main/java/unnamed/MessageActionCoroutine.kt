package unnamed

import app.milarel.data.Message
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Runs one server call on the message, picked by action. Any value outside 0 to 3 falls through to
 * the pin toggle.
 */
class MessageActionCoroutine(private val message: Message, private val action: Int) {
    public suspend operator fun invoke(api: ApiService) {
        when(action) {
            0 -> {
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
                api.saveMessage(
                    message.messageId,
                    JsonObject(
                        mapOf("saved" to JsonPrimitive(true))
                    )
                )
            }
            else -> {
                // Sends the negation of the pinned flag this Message holds, so a second call with
                // the same instance sends the same value again.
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
