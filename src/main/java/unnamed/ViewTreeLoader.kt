/*
 * Keeps one target and a kind flag, and each extension invoke reads the target as a different
 * type. When kind is nonzero the target is a PointerEventPass used to wait for an up or cancel.
 * When kind is zero it is a PointerTracker that follows a pressed pointer. The sequence form reads
 * it as a View to walk.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.core.view.descendants

class ViewTreeLoader(
    private val target: Any,
    private val kind: Int,
) {
    suspend fun AwaitPointerEventScope.invoke(): Any? {
        if (kind != 0) {
            // The cast fails with ClassCastException if the target is not a PointerEventPass.
            return waitForUpOrCancellation(target as PointerEventPass)
        }
        // Follows the tracked pointer, switching to another pressed one when it is lifted.
        val tracker = target as PointerTracker
        // Because requireUnconsumed is false, a down that another handler already consumed still
        // starts tracking.
        val down = awaitFirstDown(requireUnconsumed = false)
        tracker.pointerId = down.id
        tracker.position = down.position
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val pressed = event.changes.filter { it.pressed }
            // For example, with pointers 1 and 2 pressed and pointer 1 tracked, lifting pointer 1
            // makes the tracker switch to pointer 2 and its position.
            val change = pressed.firstOrNull { it.id == tracker.pointerId } ?: pressed.firstOrNull()
            if (change != null) {
                tracker.pointerId = change.id
                tracker.position = change.position
            }
            if (pressed.isEmpty()) {
                // An id of -1 marks that no pointer is tracked, and the method returns once every
                // pointer is up.
                tracker.pointerId = PointerId(-1L)
                return Unit
            }
        }
    }

    // Emits the root view followed by all of its descendants.
    suspend fun SequenceScope<View>.invoke() {
        val root = target as View
        yield(root)
        if (root is ViewGroup) {
            yieldAll(root.descendants)
        }
    }
}
