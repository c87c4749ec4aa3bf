package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Push work launched by PushService; kind 1 hands a new messaging token to the server for the signed-in user. */
class PushTask(private val token: String, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> AppRegistry.requireRepo().network.api().registerPushToken(JsonObject(mapOf("token" to JsonPrimitive(token))))
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
