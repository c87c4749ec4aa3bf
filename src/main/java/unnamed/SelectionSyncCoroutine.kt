package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlin.jvm.internal.Ref

// Follows a press until every pointer is up, it is cancelled or classified as 2, keeping the tracked pointer current.
private suspend fun AwaitPointerEventScope.trackPressUntilFinished(
    flag: Ref.BooleanRef,
    selectionRef: Ref.ObjectRef<PointerInputChange>,
    cachedRef: Ref.ObjectRef<PointerInputChange?>,
) {
    // Setting the flag only ends the loop after this pass, so the remaining checks and the pointer
    // update still run.
    var shouldExit = false

    while (!shouldExit) {
        val event = awaitPointerEvent(PointerEventPass.Main)

        // Finished once every pointer is up
        var allUp = true
        for (i in 0..<event.changes.size) {
            val snapshot = event.changes[i]
            if (!snapshot.changedToUp()) {
                allUp = false
                break
            }
        }
        if (allUp) {
            shouldExit = true
        }

        // Cancelled by consumption or by leaving the bounds
        for (i in 0..<event.changes.size) {
            val state = event.changes[i]
            if (state.isConsumed || state.isOutOfBounds(size, extendedTouchPadding)) {
                shouldExit = true
                break
            }
        }

        // Classification 2 finishes the press and is reported through the flag
        if (event.type == PointerEventType.Release) {
            flag.element = true
            shouldExit = true
        }

        // Consumption seen on the final pass also cancels
        val finalState = awaitPointerEvent(PointerEventPass.Final).changes
        for (i in 0..<finalState.size) {
            val state = finalState[i]
            if (state.isConsumed) {
                shouldExit = true
                break
            }
        }

        if (f01.h(event, selectionRef.element.id)) {
            // The tracked pointer went up: follow another pressed one, or finish
            val pick = event.changes.firstOrNull { it.pressed }
            if (pick == null) {
                shouldExit = true
            } else {
                selectionRef.element = pick
                cachedRef.element = pick
            }
        } else {
            // Refresh the tracked pointer from this event
            cachedRef.element = event.changes.firstOrNull { it.id == selectionRef.element.id }
        }
    }
}
