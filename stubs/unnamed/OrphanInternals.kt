// Stand-ins for what the first commit's files that nothing constructs or calls name (ChatConstants,
// CounterUpdateCoroutine, FlowCollectCoroutine, RetryAction, SafeCollector, SessionWorker, BackgroundTaskCoroutine,
// MessageListItems, RunUploadCoroutine, ProgressUpdateCoroutine, MediaFetchCoroutine kinds 7 and 8) and that neither the first commit nor a served package holds (or the served one keeps internal):
// interfaces and holders with only the members called.
package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager
import java.util.concurrent.atomic.AtomicInteger

/** ChatConstants' companion value (no member is read). */
class xq2(@JvmField val value: Int)

/** CounterUpdateCoroutine's store: a counter of versions and the channel its changes go out on. */
interface CounterStore<K> {
    val changes: ChangeChannel<K>
    fun ids(): CounterIds
}

class CounterIds(@JvmField val generator: CounterGenerator)

class CounterGenerator {
    @JvmField val counter = AtomicInteger()
}

interface ChangeChannel<K> {
    fun publish(event: ChangeEvent<K>)
}

class ChangeEvent<K>(@JvmField val key: K, @JvmField val hash: Int, @JvmField val version: Int)

/** FlowCollectCoroutine's call: its session's inbound and outbound sides. */
interface CallSide {
    suspend fun start()
}

class CallSides(@JvmField val inbound: CallSide, @JvmField val outbound: CallSide)

class StartOutgoingCallContinuation(@JvmField val session: CallSides)

/** RetryAction's dispatcher of a key's action. */
interface ActionDispatcher {
    fun dispatch(key: Function0<*>, composer: Composer, changed: Int)
}

/** SafeCollector's kinds: a stylus handwriting session (0), DataStore's states (1, whose own classes are internal),
 * DataStore's session loop (2) and a volume slider (the last). */
interface StylusSession {
    val hostView: View
    fun view(): InputMethodManager
}

class DataSuccess(@JvmField val value: Any?, @JvmField val valueHash: Int)

class DataFailure(@JvmField val error: Throwable)

object DataEmpty

object DataUnknown

object DataStoreBugHandler {
    @JvmStatic
    fun handleUnexpectedState(): Nothing = throw IllegalStateException("This is a bug in DataStore")
}

interface StateHolder {
    fun current(): Any?
}

interface SessionLoop {
    val stateHolder: StateHolder
    fun drain(all: Boolean)
    val storage: FileRegistry
    val lazyConnection: Lazy<hc1>
    val coordinator: FileCoordinator
    suspend fun readData(): Any?
    suspend fun writeData(data: Any?, updateCache: Boolean): Int
    suspend fun readState(requireLock: Boolean): DataSuccess
}

interface SliderController {
    fun applyValue(value: Float)
}

class VolumeSlider(@JvmField val controller: SliderController)

/** SessionWorker's call session: its owner, the server's calls API, the signalling socket, the callbacks, and the loop
 * it runs (the app's calls run through CallSession and CallController instead). */
interface EndListener {
    fun onEnd(reason: Any?)
}

interface CallSessionOwner {
    val signals: Any?
    val endListener: EndListener?
}

interface CallsApi

interface SignalingSocket

interface CallCallback

interface ServiceStopCallback

object CallCancelled

/** The loop over the owner's signals; its body is not in the first commit. */
class CallSessionLoop(
    private val onCallEnd: CallCallback, private val state: kotlin.jvm.internal.Ref.ObjectRef<Any?>, private val signals: Any?,
    private val callsApi: CallsApi, private val onServiceStop: ServiceStopCallback, private val onCallStart: CallCallback,
    private val socket: SignalingSocket, completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}

// RunUploadCoroutine's and ProgressUpdateCoroutine's blocks (nothing calls either function, and what the blocks run is
// in no file): they do nothing.
interface UploadTask

class WithContextBlock(
    private val scope: kotlinx.coroutines.CoroutineScope, private val task: UploadTask, completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}

class HandlerBlock(
    private val scope: kotlinx.coroutines.CoroutineScope, private val task: UploadTask, completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {}
}

interface ProgressState

interface ProgressAnimator

class ProgressUpdateBlock(
    private val dispatcher: Any, private val visibility: Any, private val state: ProgressState, private val animator: ProgressAnimator,
    private val value: Float, completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}

// BackgroundTaskCoroutine's other bodies (nothing runs them): an image repository's request, a task runner's input,
// a store's state, a value sink, a press's scope and offset, text-field and state-lock owners.
class RepositoryDispatchers(@JvmField val io: Lazy<kotlin.coroutines.CoroutineContext>)

class Repository(@JvmField val dispatchers: RepositoryDispatchers)

class Request(@JvmField val lock: kotlinx.coroutines.sync.Mutex)

/** A block run in a scope: 9 sends each value of the flow into the producer scope; 2 (a repository's request) is not
 * in the first commit. */
class SuspendBlock(private val first: Any?, private val second: Any?, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        if (kind == 9) {
            val producer = second as kotlinx.coroutines.channels.ProducerScope<Any?>
            (first as kotlinx.coroutines.flow.Flow<Any?>).collect { producer.send(it) }
        }
        return Unit
    }
}

/** Sends each value into the producer scope (channelFlow's collector). */
class ScopeCollector(private val scope: kotlinx.coroutines.channels.ProducerScope<Any?>, private val kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = scope.send(value)
}

interface TaskInput

/** A task runner's run of an input; the first commit's TaskRunner (a queue of bring-into-view tasks) has no such run. */
suspend fun TaskRunner.run(scope: kotlinx.coroutines.CoroutineScope, input: TaskInput) {}

interface StoreState

interface StoreScope

interface StateSource {
    suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>)
}

class StateStore(@JvmField var scope: StoreScope?, @JvmField val state: StoreState)

/** Keeps the store's latest state; what it does with each value (kind 4) is not in the first commit. */
class StateCollector(private val kind: Int, private val state: StoreState, private val store: StateStore) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

interface ValueSink {
    fun accept(value: Any?)
}

/** Reads the state's value (snapshotFlow's block). */
class SourceReader(private val source: androidx.compose.runtime.State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.value
}

/** Hands each value to the sink. */
class SinkCollector(private val kind: Int, private val sink: ValueSink, private val scope: kotlinx.coroutines.CoroutineScope) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = sink.accept(value)
}

/** A press's gesture scope and its offset (boxed). */
interface fc3

class ky2(@JvmField val position: Any?)

/** A text field's owners (gd4, pd4) with their setup (s, t) and cleanup (v), and the target they apply to (kd4). */
interface fd4

interface kd4 {
    suspend fun a(value: Any?)
}

class gd4(@JvmField val s: (() -> Unit)?)

class pd4(@JvmField val t: (() -> Unit)?, @JvmField val v: (() -> Unit)?)

/** A state kept under a lock, with a waiter for its next value (updateUnderLock), and the registry it reports to. */
interface gh0

class ValueBox(@JvmField var value: Any?)

interface StateWaiter {
    fun i(value: Any?)
}

class StateLock {
    private val mutex = java.util.concurrent.locks.ReentrantLock()

    fun e() = mutex.lock()

    fun g(owner: Any?) = mutex.unlock()
}

class lt3 : gh0 {
    @JvmField val b = ValueBox(null)
    @JvmField var d: Any? = null
    @JvmField var g: Any? = null
    @JvmField var i: StateWaiter? = null
    @JvmField val j = StateLock()

    companion object {
        /** Its set-up (SuspendTaskLambda.runSetup): the waiter gets the current value. */
        @JvmStatic
        fun x(state: lt3) {
            state.i?.i(state.b.value)
        }
    }
}

interface StateReporter {
    fun d(state: Any?, key: Any?, value: Any?)
}

class ReporterBox(@JvmField var value: StateReporter)

object vk4 {
    @JvmField val a: Any? = null
    @JvmField val b = ReporterBox(object : StateReporter {
        override fun d(state: Any?, key: Any?, value: Any?) {}
    })
}

// The first commit's copies of other libraries' internals: their owners, events and lambdas that no served package
// names (ResultCollector, SuspendContinuation, DispatchFunction, SavedStateHolder,
// EmojiPopupPager, AckRunnable).

/** ResultCollector's session events and their owner. */
interface ResultEvent

class Started : ResultEvent

class Pending : ResultEvent

class Failure(@JvmField val error: Throwable?) : ResultEvent

object Closed : ResultEvent

interface ResultOwner {
    val events: kotlinx.coroutines.channels.ReceiveChannel<ResultEvent?>?
    fun onStarted(event: Started)
    fun onFailure(event: Failure)
    fun onClosed()
    suspend fun runSession(collector: suspend ((Any?) -> Any?) -> Unit)
}

/** The flow collection that SuspendContinuation re-enters: no frame of it runs here, so it finishes at once. */
object CollectSupport {
    @JvmStatic
    fun collect(first: Any?, second: Any?, third: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
}

/** DispatchFunction's owner (its scope holder F) and the coroutine its kind 1 launches with a velocity; that body is
 * not in the first commit. */
interface ScopeHolder {
    fun c(): kotlinx.coroutines.CoroutineScope
}

class ks3(@JvmField val F: ScopeHolder)

class hs3(private val owner: ks3, private val velocity: Long, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}

/** SavedStateHolder's registry (Compose's SaveableStateRegistry), the savedstate owner it is, and savedstate's
 * controller, attachment and lifecycle tracker. */
interface StateEntry

interface StateRegistryHolder {
    fun createLauncher(key: String, provider: Function0<*>): StateEntry
    fun canHandle(value: Any?): Boolean
    fun getProviders(): Map<*, *>
    fun getRestored(key: String): Any?
}

interface StateRegistry : StateRegistryHolder

interface SavedStateHost {
    fun getSavedStateRegistry(): StateController
    fun getSavedStateProvider(): LifecycleTracker
}

class StateAttachment(@JvmField val owner: SavedStateHost, @JvmField val onAttach: Function0<*>)

/** SavedStateRegistryController: its registry (target, itself here), which restores from a bundle. */
class StateController(@JvmField val attachment: StateAttachment, private val kind: Int) {
    @JvmField val target: Any? = this
    @JvmField var restored: android.os.Bundle? = null

    fun restore(bundle: android.os.Bundle?) {
        restored = bundle
    }
}

class LifecycleTracker(@JvmField val owner: SavedStateHost, @JvmField var started: Boolean)

/** EmojiPopupPager's header click: the variants' direction switches, and the rows are laid out anew. */
class EmojiClickListener(private val pager: EmojiPopupPager, private val icon: android.view.View, private val kind: Int) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        pager.leftColumn = !pager.leftColumn
        pager.buildPages()
        icon.rotationY = icon.rotationY + 180f
    }
}

/** AckRunnable's parts of Play services' cloud messaging: the message's info, the ack (no Play services to send it
 * to, so it is done at once), the dispatch (no Firebase service here: not handled) and the wait for its task. */
class CloudMessageInfo(@JvmField val intent: android.content.Intent)

class AckSender(private val context: android.content.Context, private val info: CloudMessageInfo, private val latch: java.util.concurrent.CountDownLatch) : Runnable {
    override fun run() = latch.countDown()
}

class MessageDispatcher(private val context: android.content.Context, private val kind: Int) {
    fun dispatch(intent: android.content.Intent): java.util.concurrent.Future<Int> = java.util.concurrent.CompletableFuture.completedFuture(500)
}

object TaskWaiter {
    @JvmStatic
    @Throws(java.util.concurrent.ExecutionException::class, InterruptedException::class)
    fun await(task: java.util.concurrent.Future<*>): Any? = task.get()
}

/** A thread factory whose threads take the name given. */
class NamedThreadFactory(private val name: String) : java.util.concurrent.ThreadFactory {
    override fun newThread(runnable: Runnable) = Thread(runnable, name)
}

/** MessageListItems (the first commit's copy of LazyListItemProviderImpl): the item provider it is, the map of keys
 * to indexes, the pinned items, the pinnable item's composable (its content, which nothing pins here), the item's
 * content and restart lambdas. */
interface ItemProvider {
    fun getItemCount(): Int
    fun getContentType(index: Int): Any?
    fun getIndex(key: Any?): Int
    fun getKey(index: Int): Any?
    fun Item(index: Int, key: Any?, composer: Composer, changed: Int)
}

interface KeyIndexMap {
    fun getIndex(key: Any?): Int
    fun getKey(index: Int): Any?
}

class PinnedItemList : ArrayList<Any?>()

object PinnableItems {
    @JvmStatic
    fun item(key: Any?, index: Int, pinnedItems: PinnedItemList, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        content(composer, 0)
    }
}

/** An item's content: the interval's content for the index (kind 0); the other kinds are not in the first commit. */
class ItemContent(private val first: Any?, private val index: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind == 0) {
            val host = (first as MessageListItems).itemProvider
            var start = 0
            for ((size, interval) in host.D().intervals) {
                if (index < start + size) {
                    (interval.item as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(null, index - start, composer, 0)
                    break
                }
                start += size
            }
        }
        return Unit
    }
}

/** Item's restart block (kind 4). */
class ItemRestart(private val items: MessageListItems, private val index: Int, private val key: Any?, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        items.Item(index, key, composer as Composer, ChangedFlags.update(changed or 1))
        return Unit
    }
}

// MediaFetchCoroutine kinds 7 (a call on its receiver) and 8 (two blocks launched on its scope): nothing starts either
// kind, and what the blocks run is in no file, so they do nothing.
interface mb3

interface ud4

interface lr2 {
    fun e(target: mb3, value: Long?)
}

class hm0(private val node: la3, private val state: ud4, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}
