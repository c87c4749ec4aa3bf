package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

// The kind of ChatTask that waits for the pointer input's source form (the media work's awaitEachGesture and
// PointerInputScope), as the first commit wrote it: 13, a tap gesture's loop. Out of the build; it joins ChatTask.kt's
// when (kind) when those names resolve.
        13 -> {
            val scope = receiver as CoroutineScope
            val pointerScope = args[0] as PointerInputScope
            val pressScope = PressScope(pointerScope)
            // One PressScope is shared by every gesture this loop handles.
            pointerScope.awaitEachGesture {
                handleTapGesture(this, scope, args[1], args[2], args[3], args[4], pressScope)
            }
            Unit
        }

