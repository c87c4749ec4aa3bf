package unnamed

import androidx.compose.runtime.MutableState
import app.milarel.GoopApp
import app.milarel.data.Story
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
        val outcome = runCatching {
            withContext(Dispatchers.IO) {
                repo.decryptAndStoreKey(resultState.value, restoring)
            }
        }
        // The loading flag is cleared before the outcome is inspected, so it resets on success, on
        // a wrong code and on an exception alike.
        loadingState.value = false
        val success = outcome.getOrNull()
        if (outcome.isSuccess) {
            // Any completed call that does not return true counts as a wrong code.
            if (success == true) {
                target.value = null
                GoopApp.get().toasts.show(if (restoring) "Secret chats restored" else "Backup code saved")
            } else {
                result.value = "Wrong code"
            }
        }
        outcome.exceptionOrNull()?.let { e ->
            result.value = e.message ?: "Failed"
        }
    }
}

class StoryViewer(
    private val volume: VolumeController,
    private val restoring: Boolean,
    private val story: Story,
    private val model: ChatSyncManager,
    private val loadingState: MutableState<List<*>?>,
) {
    suspend fun markStorySeen() {
        volume.snapTo(0.0f)
        loadingState.value = null
        if (!restoring) {
            if (!story.seen) {
                val seenIds = storyColors
                // The id is recorded before the push is sent, so repeated calls for the same story
                // send it only once.
                if (!seenIds.contains(story.id)) {
                    seenIds.add(story.id)
                    model.sendPushToken(story.id)
                }
            }
            return
        }
        // A failed request leaves the list cleared instead of propagating the error.
        val list = runCatching { model.api.stories().getViewers(story.id) }.getOrNull()
        loadingState.value = list
    }
}
