// Stand-in for Compose UI's Modifier.onFocusChanged: the element keeps the callback; the host moves no focus, so it
// is told nothing.
@file:JvmName("FocusChangedModifierKt")

package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** Whether the element's target has focus. */
class FocusState(@JvmField val isFocused: Boolean)

class FocusChangedElement(@JvmField val onFocusChanged: Function1<Any?, Any?>) : Modifier

fun onFocusChanged(modifier: Modifier, onFocusChanged: Function1<Any?, Any?>): Modifier = modifier.then(FocusChangedElement(onFocusChanged))
