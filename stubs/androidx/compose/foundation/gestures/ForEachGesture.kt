// Stand-in for Compose foundation's gesture helpers over the pointer input stand-in (androidx/compose/ui/input/pointer).
@file:JvmName("ForEachGestureKt")

package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/** Runs [block] for each gesture, one after another, while the pointer input lives. */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    while (true) awaitPointerEventScope(block)
}

/** Waits for a pointer to go down (one not consumed, unless [requireUnconsumed] is false). */
suspend fun AwaitPointerEventScope.awaitFirstDown(requireUnconsumed: Boolean = true, pass: PointerEventPass = PointerEventPass.Main): PointerInputChange {
    while (true) {
        val change = awaitPointerEvent(pass).changes.first()
        if (change.pressed && (!requireUnconsumed || !change.isConsumed)) return change
    }
}
