package unnamed

import app.milarel.data.Story

/**
 * Suspend lambda shared by several coroutine bodies; [bodyId] selects the body that runs. The bodies still out of
 * the build are in MultiBodyCoroutineBodies.kt.
 */
class MultiBodyCoroutine(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, private val bodyId: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(receiver: Any?): Any? = when (bodyId) {
        12 -> {
            val model = first as ChatSyncManager
            val story = second as Story
            val outcome = runCatching { model.network.api().deleteStory(story.id) }
            val onDeleted = third as Function0<*>
            val onClose = fourth as Function0<*>
            // Both callbacks run, onDeleted first, only after a successful delete. On failure,
            // only the message is shown.
            if (outcome.isSuccess) {
                onDeleted.invoke()
                onClose.invoke()
            }
            val error = outcome.exceptionOrNull()
            if (error != null) {
                model.toasts.show("Couldn't delete: " + error.message)
            }
            Unit
        }

        else -> throw IllegalArgumentException("body $bodyId")
    }
}
