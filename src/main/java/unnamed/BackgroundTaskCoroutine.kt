package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import app.milarel.data.Member
import app.milarel.data.Message
import app.milarel.data.User
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Suspend bodies of several jobs; [kind] selects the one [invoke] runs (so far 7: a member leaves a chat, which
 * UiActionTask kind 17 sends). The others are bodies that nothing runs yet.
 */
class BackgroundTaskCoroutine(private val first: Any?, private val second: Any?, completion: Any?, private val kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        7 -> sendMember(receiver as ApiService, first as String, second as Member)
        else -> throw IllegalArgumentException("kind $kind")
    }

    private suspend fun awaitRequest(repository: Repository, request: Request, scope: CoroutineScope): Any? {
        // The block runs on the io dispatcher; await suspends until it finishes and rethrows its
        // failure here.
        val job = scope.async(repository.dispatchers.io.value, block = SuspendBlock(repository, request, null, 2))
        val mutex = request.lock
        return job.await()
    }
    private suspend fun runTask(scope: CoroutineScope, runner: TaskRunner, input: TaskInput) {
        runner.run(scope, input)
    }
    private suspend fun withChatApi(viewModel: ChatSyncManager, block: suspend (ApiService) -> Unit) {
        try {
            // Failures from getting the api or from the block are caught and posted as an error
            // instead of propagating.
            val api = viewModel.network.api()
            block(api)
        } catch (e: Throwable) {
            // An exception with no message posts "Error".
            viewModel.toasts.show(e.message ?: "Error")
        }
    }
    private suspend fun saveMessage(message: Message, viewModel: ChatSyncManager) {
        val chatId = message.chatId
        val mutex = viewModel.messageStore
        // A message from another user in a known chat touches that chat before it is stored
        if (viewModel.hasChat(chatId) && message.senderId != viewModel.session.currentUserId.value) {
            mutex.touchChat(chatId)
        }
        val list = listOf(message)
        val saved = mutex.insert(list)
        viewModel.onMessageSaved(saved.first() as Message)
    }
    private suspend fun collectState(state: StoreState, source: StateSource, store: StateStore) {
        val collector = StateCollector(4, state, store)
        source.collect(collector)
    }
    private suspend fun bindScope(scope: StoreScope, store: StateStore, block: suspend (StoreState) -> Unit) {
        store.scope = scope
        val state = store.state
        block(state)
    }
    private suspend fun forwardValues(scope: CoroutineScope, source: State<*>, sink: ValueSink) {
        val flow = snapshotFlow(SourceReader(source, 4))
        val collector = SinkCollector(7, sink, scope)
        flow.collect(collector)
    }
    private suspend fun sendMember(api: ApiService, chatId: String, member: Member) {
        val memberId = member.id
        api.removeMember(chatId, memberId)
    }
    private suspend fun sendUserIds(api: ApiService, chatId: String, user: User) {
        // The body is {"userIds": [id]}, always a single-element array holding this user's id.
        val map = LinkedHashMap<String, JsonElement>()
        val list = ArrayList<JsonElement>()
        val id = JsonPrimitive(user.id)
        list.add(id)
        map.put("userIds", JsonArray(list))
        val body = JsonObject(map)
        api.addMembers(chatId, body)
    }
    private suspend fun loadChats(scope: CoroutineScope, chats: MutableState<Any?>) {
        // Any failure leaves the state with an empty list
        val list: List<*> = try {
            AppRegistry.requireRepo().network.api().getChats()
        } catch (e: Throwable) {
            emptyList<Any?>()
        }
        chats.value = list
    }
    private suspend fun collectIntoState(flow: Flow<*>, context: CoroutineContext, scope: ProducerScope<Any?>) {
        // With no context to switch to, collection runs in the calling coroutine; otherwise it
        // runs under withContext with the given context.
        if (context == EmptyCoroutineContext) {
            val collector = ScopeCollector(scope, 0)
            flow.collect(collector)
        } else {
            val block = SuspendBlock(flow, scope, null, 9)
            withContext(context, block)
        }
    }
    private suspend fun refresh(viewModel: ChatSyncManager, chats: MutableState<Any?>, refreshing: MutableState<Boolean>) {
        refreshChats(viewModel, chats)
        // Reached only when refreshChats returns normally.
        refreshing.value = false
    }
    private suspend fun invokeWithPosition(handler: suspend (fc3, ky2) -> Unit, scope: fc3, change: PointerInputChange) {
        val position = change.position
        val boxed = ky2(position)
        handler(scope, boxed)
    }
    private suspend fun awaitThenRun(scope: CoroutineScope, first: Job, block: suspend (CoroutineScope) -> Unit) {
        first.join()
        block(scope)
    }
    private suspend fun prepareAndApply(owner: gd4, target: kd4, value: fd4) {
        val setup = owner.s
        // Setup runs only when set, and always before target.a.
        setup?.invoke()
        target.a(value)
    }
    private suspend fun runWithCleanup(owner: pd4, target: kd4) {
        // The cleanup block runs after both a normal and a failed run
        try {
            val setup = owner.t
            setup?.invoke()
            target.a(owner)
        } catch (e: Throwable) {
            val cleanup = owner.v
            if (cleanup != null) {
                cleanup()
            }
            throw e
        }
        // On success cleanup runs once; with no cleanup set, nothing more happens.
        val cleanup = owner.v ?: return
        cleanup()
    }
    private suspend fun updateUnderLock(owner: gh0) {
        val state = owner as lt3
        vk4.b.value.d(state, vk4.a, state.g)
        val mutex = state.j
        mutex.e()
        // The call in finally runs even when the hand-off to the waiter throws.
        try {
            state.d = state.b.value
            // Hand the latest value to a pending waiter, if any
            val waiter = state.i
            if (waiter != null) {
                waiter.i(state.b.value)
            }
            // Cleared after the hand-off so the same waiter is never handed a value twice.
            state.i = null
        } finally {
            mutex.g(null)
        }
    }
}

// The message store that saveMessage writes to is the manager's own: its messages by chat (upsertMessage), and its
// chat list.
internal class MessageStore(private val manager: ChatSyncManager) {
    /** The chat's place in the list follows the server's order, which the next refresh brings: nothing to move here. */
    fun touchChat(chatId: String) {}

    fun insert(messages: List<Message>): List<Message> {
        messages.forEach(manager::upsertMessage)
        return messages
    }
}

internal val ChatSyncManager.messageStore get() = MessageStore(this)

internal fun ChatSyncManager.hasChat(chatId: String) = chats.value.any { it.id == chatId }

/** The saved message is in the chat's messages already (upsertMessage): nothing more to tell. */
internal fun ChatSyncManager.onMessageSaved(message: Message) {}

/** Reloads the chat list and gives it to the state. */
internal suspend fun refreshChats(manager: ChatSyncManager, chats: MutableState<Any?>) {
    manager.refresh()
    chats.value = manager.chats.value
}
