package unnamed

import app.milarel.data.Chat
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Calls on the server about one chat, run through ChatSyncManager.sendSignal; kind selects the call. Kind 19 is a chat
 * row's semantics instead (ChatListUiKt.ChatListItem): the row, merged, reads as the chat's title.
 */
class ChatAction private constructor(private val chatId: String?, private val manager: ChatSyncManager?, private val chat: Chat?, private val kind: Int) :
    Function2<ApiService, Continuation<Unit>, Any?>, Function1<SemanticsPropertyReceiver, Any?> {
    constructor(chatId: String, manager: ChatSyncManager, completion: Continuation<*>?, kind: Int) : this(chatId, manager, null as Chat?, kind)

    constructor(chat: Chat, kind: Int) : this(null, null, chat, kind)

    // sendSignal runs this as its suspend block.
    override fun invoke(api: ApiService, completion: Continuation<Unit>): Any? {
        val block: suspend ApiService.() -> Unit = { call(this) }
        return block.startCoroutineUninterceptedOrReturn(api, completion)
    }

    private suspend fun call(api: ApiService) {
        // 10: the delete icon of a chat request from someone not in the contacts. Leaving the chat takes it off the
        // list.
        api.removeMember(chatId!!, manager!!.session.currentUserId.value!!)
        manager.refresh()
    }

    override fun invoke(semantics: SemanticsPropertyReceiver): Any? {
        semantics.set(SemanticsProperties.ContentDescription, chat!!.title ?: "")
        return Unit
    }
}
