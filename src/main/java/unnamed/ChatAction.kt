package unnamed

import kotlin.coroutines.Continuation

/** Calls on the server about one chat, run through ChatSyncManager.sendSignal; kind selects the call. */
class ChatAction(private val chatId: String, private val manager: ChatSyncManager, completion: Continuation<*>?, private val kind: Int) :
    suspend (ApiService) -> Unit {
    override suspend fun invoke(api: ApiService) {
        // 10: the delete icon of a chat request from someone not in the contacts. Leaving the chat takes it off the
        // list.
        api.removeMember(chatId, manager.session.currentUserId.value!!)
        manager.refresh()
    }
}
