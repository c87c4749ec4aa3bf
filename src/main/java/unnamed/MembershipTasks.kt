package unnamed

import kotlinx.serialization.json.JsonObject

/** Sets fields of the user's own membership in a chat (pinned, archived, mutedUntil...): ChatListUiKt.markChatsRead. */
class SendAction(private val chatId: String, private val payload: JsonObject) : suspend (ApiService) -> Unit {
    override suspend fun invoke(api: ApiService) {
        api.updateMembership(chatId, payload)
    }
}

/** Reloads the chat list after markChatsRead's updates; a failure is shown as a notice. */
class SyncLambda(private val manager: ChatSyncManager) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        runCatching { manager.refresh() }.onFailure { manager.toasts.show(it.message ?: it.toString()) }
        return Unit
    }
}
