// Stand-in for Compose foundation's gesture helpers that the first commit's Kotlin gesture code calls: the first down,
// the wait for the up, the scope of a press, and a tap gesture. They read the events a pointer scope awaits (the driver's, PointerInput.kt).
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import unnamed.PressGestureScopeImpl
import unnamed.SuspendAudioLoader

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

/**
 * One gesture of detectTapGestures' loop (ChatTask kind 13): the press as SuspendAudioLoader's press handling runs it,
 * then the tap at the up. The stand-in's pointer keeps no time, so a tap is never a double tap or a long press.
 */
@Suppress("UNCHECKED_CAST")
suspend fun handleTapGesture(scope: AwaitPointerEventScope, coroutineScope: CoroutineScope, onDoubleTap: Any?, onLongPress: Any?,
                             onPress: Any?, onTap: Any?, pressScope: PressGestureScopeImpl) =
    SuspendAudioLoader(coroutineScope, onPress as suspend PressGestureScopeImpl.(Offset) -> Unit,
        { at: Offset -> (onTap as ((Offset) -> Unit)?)?.invoke(at) }, pressScope).invokeSuspend(scope)

