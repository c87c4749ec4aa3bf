// Stand-in for Compose foundation's awaitEachGesture over the pointer input stand-in (androidx/compose/ui/input/pointer);
// the other gesture helpers are in Gestures.kt.
@file:JvmName("ForEachGestureKt")

package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

/** Runs [block] for each gesture, one after another, while the pointer input lives. */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    while (true) awaitPointerEventScope(block)
}
