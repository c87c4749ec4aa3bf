// Stand-in for Compose UI's pointer input (Modifier.pointerInput, SuspendPointerInputElement, PointerInputEventHandler,
// the scope its handler awaits events in; the events in PointerEvents.kt): the host delivers no pointer events of its
// own; a node with a pointer input takes the press, moves and release that the driver sends (UiDriver.press, drag,
// release), which its handler's gesture code awaits as in Compose.
@file:JvmName("SuspendingPointerInputFilterKt")

package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** The gesture code a pointer input runs. */
fun interface PointerInputEventHandler {
    suspend fun PointerInputScope.invoke()
}

class SuspendPointerInputElement(@JvmField val key1: Any?, @JvmField val key2: Any?, @JvmField val handler: PointerInputEventHandler, defaults: Int) : Modifier

fun pointerInput(modifier: Modifier, key1: Any?, handler: PointerInputEventHandler): Modifier =
    modifier.then(SuspendPointerInputElement(key1, null, handler, 2))

/** How far the change moved, a packed offset; none once it is consumed, unless [ignoreConsumed]. */
fun positionChangeInternal(change: PointerInputChange, ignoreConsumed: Boolean): Long =
    if (change.isConsumed && !ignoreConsumed) 0L else (change.position - change.previousPosition).packedValue

/** A pointer input's scope: the events sent to its node, in order. */
class PointerInputScope : AwaitPointerEventScope {
    @JvmField val events = Channel<PointerEvent>(Channel.UNLIMITED)
    override val size = 0L
    override val extendedTouchPadding = 0L

    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent = events.receive()

    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = block()
}

/**
 * A pointer the driver holds down on a node: each of the node's handlers runs on the main thread from the press on and
 * takes the events sent, each one a change of the one pointer, moved by dx, dy; the last handler first, as Compose's
 * main pass reaches the later pointer input of a modifier chain first (what it consumes, the earlier one sees).
 */
class PointerSession(handlers: List<PointerInputEventHandler>) {
    private val scopes = handlers.map { PointerInputScope() }
    private val jobs = handlers.zip(scopes).map { (handler, scope) -> CoroutineScope(Dispatchers.Main).launch { with(handler) { scope.invoke() } } }
    private var at = Offset.Zero
    private var down = false

    /** The pointer moved by dx, dy, down or up: PointerEventType 1 a press, 2 a release, 3 a move. */
    fun send(dx: Float, dy: Float, pressed: Boolean) {
        val from = at
        at = Offset(at.x + dx, at.y + dy)
        val type = if (pressed && !down) 1 else if (!pressed) 2 else 3
        val event = PointerEvent(listOf(PointerInputChange(PointerId(0L), at, pressed, from, down, type)), PointerEventType(type))
        for (scope in scopes.asReversed()) scope.events.trySend(event)
        down = pressed
    }

    fun end() = jobs.forEach { it.cancel() }
}
