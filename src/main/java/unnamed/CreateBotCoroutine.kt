package unnamed

import androidx.compose.runtime.MutableState
import app.milarel.data.BotCreated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * One class serves two jobs chosen by variant. Each public constructor fills only the fields its
 * variant reads and leaves the rest null, which invoke then dereferences with !!.
 */
class CreateBotCoroutine private constructor(
    private val variant: Int,  // 0 = run a block while holding the registry lock, 1 = create a bot
    private val model: ChatSyncManager?,
    private val usernameState: MutableState<String>?,
    private val displayNameState: MutableState<String>?,
    private val loadingState: MutableState<Boolean>?,
    private val resultState: MutableState<String?>?,
    private val followUpState: MutableState<Boolean>?,
    private val messageState: MutableState<String?>?,
) : suspend (CoroutineScope) -> Any? {

    constructor(
        model: ChatSyncManager,
        usernameState: MutableState<String>,
        displayNameState: MutableState<String>,
        loadingState: MutableState<Boolean>,
        resultState: MutableState<String?>,
        followUpState: MutableState<Boolean>,
        messageState: MutableState<String?>,
    ) : this(
        1, model, usernameState, displayNameState, loadingState, resultState, followUpState, messageState,
    )

    override suspend fun invoke(scope: CoroutineScope): Any? {

        if (variant == 0) {
            // Variant 0 is in CreateBotCoroutineBodies.kt, out of the build until its names resolve.
            throw IllegalArgumentException("variant $variant")
        } else {
            // Send the entered values to the create call, then update the screen state.
            val ml = model!!
            val result = runCatching {
                val service = ml.network.api()
                val body = buildJsonObject {
                    put("username", usernameState!!.value)
                    // Only the display name is trimmed. The username goes out exactly as typed.
                    put("displayName", displayNameState!!.value.trim())
                }
                service.createBot(body)
            }
            result.onSuccess { created: BotCreated ->
                loadingState!!.value = false
                resultState!!.value = created.token
                onBotCreated(ml, followUpState!!)
            }
            // Any failure whose message lacks "409", network errors included, shows the format
            // hint.
            result.exceptionOrNull()?.let { ex ->
                val message = ex.message
                val messageRes =
                    if (message != null && message.contains("409")) "Username taken" else "Username must be 5–32 letters and end with bot"
                messageState!!.value = messageRes
            }
            return Unit
        }
    }
}
