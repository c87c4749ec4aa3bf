// Stand-in for Compose foundation's gesture helpers that the first commit's Kotlin gesture code calls: the first down,
// the wait for the up, and the scope of a press. They read the events a pointer scope awaits (the driver's, PointerInput.kt).
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/** The first event whose pointers all went down (consumed ones too unless [requireUnconsumed]). */
suspend fun AwaitPointerEventScope.awaitFirstDown(requireUnconsumed: Boolean = true, pass: PointerEventPass = PointerEventPass.Main): PointerInputChange {
    while (true) {
        val changes = awaitPointerEvent(pass).changes
        if (changes.isNotEmpty() && changes.all { it.pressed && !it.previousPressed && !(requireUnconsumed && it.isConsumed) }) return changes[0]
    }
}

/** The change of the up once every pointer is up, or null when a change is consumed first (the press is cancelled). */
suspend fun AwaitPointerEventScope.waitForUpOrCancellation(pass: PointerEventPass = PointerEventPass.Main): PointerInputChange? {
    while (true) {
        val changes = awaitPointerEvent(pass).changes
        if (changes.all { !it.pressed && it.previousPressed }) return changes.firstOrNull()
        if (changes.any { it.isConsumed }) return null
    }
}

interface PressGestureScope {
    /** Waits for the press to end: true when released, false when cancelled. */
    suspend fun tryAwaitRelease(): Boolean
}

/** Follows a pointer's drag, handing each change on, until it goes up (true) or its change is consumed (false). */
suspend fun AwaitPointerEventScope.horizontalDrag(pointerId: androidx.compose.ui.input.pointer.PointerId, onDrag: (PointerInputChange) -> Unit): Boolean =
    drag(pointerId, onDrag)

suspend fun AwaitPointerEventScope.verticalDrag(pointerId: androidx.compose.ui.input.pointer.PointerId, onDrag: (PointerInputChange) -> Unit): Boolean =
    drag(pointerId, onDrag)

private suspend fun AwaitPointerEventScope.drag(pointerId: androidx.compose.ui.input.pointer.PointerId, onDrag: (PointerInputChange) -> Unit): Boolean {
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull { it.id == pointerId } ?: return false
        if (!change.pressed) return true
        if (change.isConsumed) return false
        onDrag(change)
    }
}
