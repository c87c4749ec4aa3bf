package unnamed

import androidx.compose.runtime.MutableState
import app.milarel.GoopApp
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

class BackgroundTaskCoroutine {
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
    private suspend fun withChatApi(viewModel: ChatViewModel, block: suspend (ChatApi) -> Unit) {
        try {
            // Failures from getting the api or from the block are caught and posted as an error
            // instead of propagating.
            val api = viewModel.apiClient.chatApi()
            block(api)
        } catch (e: Throwable) {
            // An exception with no message posts "Error".
            viewModel.error.post(e.message ?: "Error")
        }
    }
    private suspend fun saveMessage(message: Message, viewModel: ChatViewModel) {
        val chatId = message.chatId
        val mutex = viewModel.messageStore
        // A message from another user in a known chat touches that chat before it is stored
        if (viewModel.hasChat(chatId) && message.senderId != viewModel.session.userId.value) {
            mutex.touchChat(chatId)
        }
        val list = ga.y(message)
        val saved = mutex.insert(list)
        viewModel.onMessageSaved(lc0.X(saved) as Message)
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
    private suspend fun forwardValues(scope: CoroutineScope, source: ValueSource, sink: ValueSink) {
        val flow = l62.S(SourceReader(source, 4))
        val collector = SinkCollector(7, sink, scope)
        flow.a(collector)
    }
    private suspend fun sendMember(api: ChatApi, chatId: String, member: Member) {
        val memberId = member.id
        api.updateMember(chatId, memberId)
    }
    private suspend fun sendUserIds(api: ChatApi, chatId: String, user: User) {
        // The body is {"userIds": [id]}, always a single-element array holding this user's id.
        val map = LinkedHashMap<String, JsonElement>()
        val list = ArrayList<JsonElement>()
        val id = JsonPrimitive(user.id)
        list.add(id)
        map.put("userIds", JsonArray(list))
        val body = JsonObject(map)
        api.updateUsers(chatId, body)
    }
    private suspend fun loadChats(scope: CoroutineScope, chats: MutableState) {
        // Any failure leaves the state with an empty list
        val list: List<*> = try {
            GoopApp.instance.apiClient.chatApi().fetchAll()
        } catch (e: Throwable) {
            emptyList<Any?>()
        }
        chats.value = list
    }
    private suspend fun collectIntoState(flow: lf1, context: CoroutineContext, scope: cd3) {
        // With no context to switch to, collection runs in the calling coroutine; otherwise it
        // runs under withContext with the given context.
        if (context == EmptyCoroutineContext) {
            val collector = ScopeCollector(scope, 0)
            flow.a(collector)
        } else {
            val block = SuspendBlock(flow, scope, null, 9)
            withContext(context, block)
        }
    }
    private suspend fun refresh(viewModel: ChatViewModel, chats: MutableState, refreshing: MutableState) {
        refreshChats(viewModel, chats)
        // Reached only when refreshChats returns normally.
        refreshing.value = false
    }
    private suspend fun invokeWithPosition(handler: suspend (fc3, ky2) -> Unit, scope: fc3, change: ha3) {
        val position = change.c
        val boxed = ky2(position)
        handler(scope, boxed)
    }
    private suspend fun awaitThenRun(scope: CoroutineScope, first: t02, block: suspend (CoroutineScope) -> Unit) {
        first.N()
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
