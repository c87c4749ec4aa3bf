// Stand-in for Compose UI's pointer input (Modifier.pointerInput, SuspendPointerInputElement,
// PointerInputEventHandler): the host delivers no pointer events, so the element only keeps its keys and handler.
@file:JvmName("SuspendingPointerInputFilterKt")

package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier

/** The gesture code a pointer input runs; with no pointer events it is never started. */
interface PointerInputEventHandler

class SuspendPointerInputElement(@JvmField val key1: Any?, @JvmField val key2: Any?, @JvmField val handler: PointerInputEventHandler, defaults: Int) : Modifier

fun pointerInput(modifier: Modifier, key1: Any?, handler: PointerInputEventHandler): Modifier =
    modifier.then(SuspendPointerInputElement(key1, null, handler, 2))
