package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import retrofit2.HttpException

/**
 * The profile form's Save: sends the username to the server, reloads the signed-in user and calls [onDone]; a refusal
 * shows in [error]. The phone number is not sent: the form lets Save through only with the saved number or one whose
 * verification (v1/me/contact/verify) saved it.
 */
class SaveProfileAction(
    private val scope: CoroutineScope,
    private val manager: ChatSyncManager,
    private val username: MutableState<String>,
    phone: MutableState<String>,
    private val onDone: () -> Unit,
    private val error: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        val name = username.value.trim()
        error.value = null
        scope.launch {
            try {
                manager.network.api().updateMe(buildJsonObject { put("username", name) })
            } catch (t: Throwable) {
                error.value = saveError(name, t)
                return@launch
            }
            // As the first commit's setup coroutine does: reload, then go on whether or not the reload worked.
            runCatching { manager.refresh() }
            onDone()
        }
    }
}

private fun saveError(name: String, t: Throwable): String {
    val body = (t as? HttpException)?.response()?.errorBody()?.string().orEmpty()
    return when {
        body.contains("taken") -> "@$name is already taken. Try another."
        body.contains("invalid") -> validateUsername(name) ?: "Not allowed"
        else -> "Couldn't save: ${t.message}"
    }
}
