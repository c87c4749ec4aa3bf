// Stand-ins for what the first commit's files that nothing constructs or calls name (ChatConstants,
// CounterUpdateCoroutine, FlowCollectCoroutine, RetryAction, SafeCollector, SessionWorker, BackgroundTaskCoroutine,
// MessageListItems) and that neither the first commit nor a served package holds (or the served one keeps internal):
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

class DataSuccess(@JvmField val value: Any?)

class DataFailure(@JvmField val error: Throwable)

object DataEmpty

object DataUnknown

object ErrorUtil {
    @JvmStatic
    fun throwIllegalStateMessage(message: String): Nothing = throw IllegalStateException(message)
}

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
