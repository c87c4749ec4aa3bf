// Stand-in for Compose UI's pointer input (Modifier.pointerInput, SuspendPointerInputElement, PointerInputEventHandler,
// the events its handler awaits): the host delivers no pointer events of its own; a node with a pointer input takes the
// press, moves and release that the driver sends (UiDriver.press, drag, release), which its handler's gesture code
// awaits as in Compose. Positions are packed offsets (x in the high 32 bits, y in the low), as Offset's long is.
@file:JvmName("SuspendingPointerInputFilterKt")

package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** The gesture code a pointer input runs; by default none (the input only keeps taps from what lies under it). */
interface PointerInputEventHandler {
    suspend fun PointerInputScope.invoke() {
    }
}

class SuspendPointerInputElement(@JvmField val key1: Any?, @JvmField val key2: Any?, @JvmField val handler: PointerInputEventHandler, defaults: Int) : Modifier

fun pointerInput(modifier: Modifier, key1: Any?, handler: PointerInputEventHandler): Modifier =
    modifier.then(SuspendPointerInputElement(key1, null, handler, 2))

enum class PointerEventPass { Initial, Main, Final }

/** One pointer's change in an event: where it is now and was before, and whether it is down. */
class PointerInputChange(@JvmField val id: Long, @JvmField val position: Long, @JvmField val previousPosition: Long, @JvmField val pressed: Boolean) {
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}

class PointerEvent(@JvmField val changes: List<PointerInputChange>)

/** How far the change moved, a packed offset; none once it is consumed, unless [ignoreConsumed]. */
fun positionChangeInternal(change: PointerInputChange, ignoreConsumed: Boolean): Long {
    if (change.isConsumed && !ignoreConsumed) return 0L
    val dx = Float.fromBits((change.position shr 32).toInt()) - Float.fromBits((change.previousPosition shr 32).toInt())
    val dy = Float.fromBits(change.position.toInt()) - Float.fromBits(change.previousPosition.toInt())
    return (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
}

interface AwaitPointerEventScope {
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

/** A pointer input's scope: the events sent to its node, in order. */
class PointerInputScope : AwaitPointerEventScope {
    @JvmField val events = Channel<PointerEvent>(Channel.UNLIMITED)

    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent = events.receive()

    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = block()
}

/**
 * A pointer the driver holds down on a node: the node's handler runs on the main thread from the press on and takes
 * the events sent, each one a change of the one pointer, moved by dx, dy.
 */
class PointerSession(handler: PointerInputEventHandler) {
    private val scope = PointerInputScope()
    private val job = CoroutineScope(Dispatchers.Main).launch { with(handler) { scope.invoke() } }
    private var x = 0f
    private var y = 0f

    fun send(dx: Float, dy: Float, pressed: Boolean) {
        val from = pack(x, y)
        x += dx
        y += dy
        scope.events.trySend(PointerEvent(listOf(PointerInputChange(0L, pack(x, y), from, pressed))))
    }

    fun end() = job.cancel()

    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
