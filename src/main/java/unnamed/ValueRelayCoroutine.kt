package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts the press handling, waits for the release, then hands on whether the release completed.
private suspend fun CoroutineScope.handlePressGesture(state: MutableState<Boolean>, pressState: vq2, gestureScope: PressGestureScope, offset: Offset) {
    // Launched separately so waiting for the release is not held up by the start handling.
    launch {
        onPressStart(state, offset, pressState)
    }
    val released = gestureScope.tryAwaitRelease()
    // released is false when the gesture was cancelled rather than lifted.
    launch {
        onPressEnd(state, released, pressState)
    }
}
