/*
 * Decrypts and stores a key from the entered backup code on the IO dispatcher, then reports the
 * outcome through shared Compose states: loading off, then either a cleared target with a toast or
 * an error message. StoryViewer is a suspend lambda that resets volume and loading state, then
 * either marks a story viewed at most once per process or, when restoring is true, loads the
 * story's viewers into the loading state.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import app.milarel.data.Story
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackupCodeVerifier(
    private val restoring: Boolean,
    private val repo: SecretChatManager,
    private val resultState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
    private val target: MutableState<Any?>,
    private val result: MutableState<String?>,
) {
    suspend fun verifyBackupCode() {
        // runCatching also catches CancellationException, which is why the exception is checked
        // and rethrown below.
        val outcome = runCatching {
            withContext(Dispatchers.IO) {
                repo.decryptAndStoreKey(resultState.value, restoring)
            }
        }
        // Loading is cleared before the outcome is inspected, so it turns off on success, wrong
        // code, error and cancellation alike.
        loadingState.value = false
        // Rethrowing cancellation lets the coroutine stop normally, and it is not shown as an
        // error message.
        outcome.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        val success = outcome.getOrNull()
        // A call that completes with true saves the code; one that completes with false or null
        // shows "Wrong code".
        if (outcome.isSuccess) {
            if (success == true) {
                target.value = null
                AppRegistry.requireRepo().toasts.show(if (restoring) "Secret chats restored" else "Backup code saved")
            } else {
                result.value = "Wrong code"
            }
        }
        // Any other failure shows its message, or "Failed" when the message is null.
        outcome.exceptionOrNull()?.let { e ->
            result.value = e.message ?: "Failed"
        }
    }
}

/** The stories this process has marked viewed. */
private val seenStoryIds = HashSet<String>()

class StoryViewer(
    private val volume: Animatable,
    private val restoring: Boolean,
    private val story: Story,
    private val model: ChatSyncManager,
    private val loadingState: MutableState<Any?>,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = markStorySeen()

    suspend fun markStorySeen() {
        // Volume and loading state are reset on both paths before the restoring check.
        volume.snapTo(0.0f)
        loadingState.value = null
        if (!restoring) {
            if (!story.seen) {
                val seenIds = seenStoryIds
                // The id is recorded before the view is sent, so repeated calls for the same story
                // send it only once.
                if (!seenIds.contains(story.id)) {
                    seenIds.add(story.id)
                    model.network.api().markStoryViewed(story.id)
                }
            }
            return
        }
        // A failed request leaves the list cleared instead of propagating the error.
        val list = runCatching { model.network.api().getStoryViewers(story.id) }.getOrNull()
        loadingState.value = list
    }
}
