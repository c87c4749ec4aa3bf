// Stand-in for Compose UI's pointer events as the first commit's Kotlin gesture code reads them: a change of one
// pointer, an event of all of them, the passes and the scope that awaits events. The host delivers no pointer events;
// the driver's press, drag and release are the only ones (PointerInput.kt).
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

enum class PointerEventPass { Initial, Main, Final }

data class PointerId(val value: Long)

class PointerInputChange(
    val id: PointerId,
    val position: Offset,
    val pressed: Boolean,
    val previousPosition: Offset,
    val previousPressed: Boolean,
    val type: Int,
) {
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}

/** What an event is: a press, a release or a move. */
@JvmInline
value class PointerEventType(val value: Int) {
    companion object {
        val Press = PointerEventType(1)
        val Release = PointerEventType(2)
        val Move = PointerEventType(3)
    }
}

/** The changes of an event, and its type. */
class PointerEvent(val changes: List<PointerInputChange>, val type: PointerEventType)

interface AwaitPointerEventScope {
    /** The size of the input's bounds (IntSize, packed) and the touch padding around them (Size, packed). */
    val size: Long
    val extendedTouchPadding: Long

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent

    /** [block]'s result, or null once [timeMillis] have passed first. */
    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T? =
        kotlinx.coroutines.withTimeoutOrNull(timeMillis) { block() }
}

/** The pointer went up in this change, which nothing consumed. */
fun PointerInputChange.changedToUp(): Boolean = !isConsumed && previousPressed && !pressed

/** The pointer lies outside the bounds widened by the touch padding on each side. */
fun PointerInputChange.isOutOfBounds(size: Long, extendedTouchPadding: Long): Boolean {
    val padX = Float.fromBits((extendedTouchPadding ushr 32).toInt())
    val padY = Float.fromBits(extendedTouchPadding.toInt())
    val width = (size ushr 32).toInt()
    val height = size.toInt()
    return position.x < -padX || position.x > width + padX || position.y < -padY || position.y > height + padY
}
