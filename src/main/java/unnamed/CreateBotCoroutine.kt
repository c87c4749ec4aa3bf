/*
 * Holds one suspend function object that does one of two jobs, chosen by the private constructor's
 * variant field. Variant 0 registers a Mutator, built from the given priority and the caller's
 * Job, with a MutatorMutex. It then runs the supplied block under that registry's lock, clears the
 * current key and releases the lock. Variant 1 posts the entered names to the bot-create call and
 * writes the outcome into the given Compose states. Each public constructor fills only the fields
 * its variant reads, and the rest stay null.
 */
package unnamed

import androidx.compose.runtime.MutableState
import app.milarel.data.BotCreated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class CreateBotCoroutine private constructor(
    private val variant: Int,  // 0 = run a block while holding the registry lock, 1 = create a bot
    private val model: ChatSyncManager?,
    private val usernameState: MutableState<String>?,
    private val displayNameState: MutableState<String>?,
    private val loadingState: MutableState<Boolean>?,
    private val resultState: MutableState<String?>?,
    private val followUpState: MutableState<Boolean>?,
    private val messageState: MutableState<String?>?,
    private val priority: MutatePriority?,
    private val registry: MutatorMutex?,
    private val block: (suspend (Any?) -> Any?)?,
    private val receiver: Any?,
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
        null, null, null, null,
    )

    constructor(
        priority: MutatePriority,
        registry: MutatorMutex,
        block: suspend (Any?) -> Any?,
        receiver: Any?,
    ) : this(0, null, null, null, null, null, null, null, priority, registry, block, receiver)

    override suspend fun invoke(scope: CoroutineScope): Any? {

        if (variant == 0) {
            // Register this job as the current holder, then run the block under the lock.
            val activeRegistry = registry!!
            // The scope must carry a Job, or this !! throws before anything is claimed.
            val newKey = Mutator(priority!!, scope.coroutineContext[Job]!!)
            MutatorMutex.claim(activeRegistry, newKey)
            val lock = activeRegistry.lock
            // The lock is taken only after the claim, and the nested finally blocks run inner
            // first: the key is cleared, then the lock is released, even when the block throws.
            lock.lock()
            try {
                try {
                    return block!!.invoke(receiver)
                } finally {
                    // Clear the current key unless another one has replaced it meanwhile.
                    val holder = activeRegistry.current
                    // The loop ends once the key is cleared, or as soon as another key is found
                    // stored, which is then left in place.
                    while (!holder.compareAndSet(newKey, null)) {
                        if (holder.get() !== newKey) {
                            break
                        }
                    }
                }
            } finally {
                lock.unlock(null)
            }
        } else {
            // Send the entered values to the create call, then update the screen state.
            val ml = model!!
            val result = runCatching {
                val service = ml.network.api()
                val body = buildJsonObject {
                    put("username", usernameState!!.value)
                    // Only the display name is trimmed; the username goes out exactly as typed.
                    put("displayName", displayNameState!!.value.trim())
                }
                service.createBot(body)
            }
            result.onSuccess { created: BotCreated ->
                loadingState!!.value = false
                resultState!!.value = created.token
                onBotCreated(ml, followUpState!!)
            }
            result.exceptionOrNull()?.let { ex ->
                val message = ex.message
                // A message containing 409, such as a Retrofit HttpException reading "HTTP 409",
                // means the name is taken; any other failure, network errors included, shows the
                // format rule.
                val messageRes =
                    if (message != null && message.contains("409")) "Username taken" else "Username must be 5–32 letters and end with bot"
                loadingState!!.value = false
                messageState!!.value = messageRes
            }
            return Unit
        }
    }
}
