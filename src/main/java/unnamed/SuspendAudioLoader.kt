/*
 * Runs one pointer gesture inside an AwaitPointerEventScope, chosen by kind: 0 tracks a horizontal
 * drag, 1 a vertical drag and any other value a press ending in release or cancel. Both public
 * constructors fill the same five untyped fields, which invokeSuspend casts back according to
 * kind, so the kind must match what the constructor stored. The press constructor always passes 2.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * For drags, handler holds onDrag, onEnd the end callback and target the cancel callback; for
 * presses, owner holds the coroutine scope and target the press scope.
 */
class SuspendAudioLoader private constructor(
    private val kind: Int,
    private val owner: Any,
    private val handler: Any,
    private val onEnd: Any,
    private val target: Any,
) {
    constructor(
        coroutineScope: CoroutineScope,
        source: suspend PressGestureScopeImpl.(Offset) -> Unit,
        callback: (Offset) -> Unit,
        action: PressGestureScopeImpl,
    ) : this(2, coroutineScope, source, callback, action)

    constructor(
        owner: GestureOwner,
        onDrag: (PointerInputChange, Float) -> Unit,
        onDragEnd: () -> Unit,
        onDragCancel: () -> Unit,
        kind: Int,
    ) : this(kind, owner, onDrag, onDragEnd, onDragCancel)

    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(scope: AwaitPointerEventScope) {
        when (kind) {
            0 -> {
                val onDrag = handler as (PointerInputChange, Float) -> Unit
                val down = scope.awaitFirstDown(requireUnconsumed = false)
                val overSlop = Ref.FloatRef()
                // A null result returns early with no callback; otherwise the first drag event is
                // reported together with the value SlopTracker left in overSlop.
                val drag = scope.awaitHorizontalSlop(down.id, down.type, SlopTracker(overSlop, 0)) ?: return
                onDrag(drag, overSlop.element)
                // horizontalDrag returns true when the pointer lifts normally, selecting onEnd,
                // and false selects the cancel callback held in target.
                if (scope.horizontalDrag(drag.id, BoundAction(onDrag, 13))) {
                    (onEnd as () -> Unit)()
                } else {
                    (target as () -> Unit)()
                }
            }
            1 -> {
                val onDrag = handler as (PointerInputChange, Float) -> Unit
                val down = scope.awaitFirstDown(requireUnconsumed = false)
                val overSlop = Ref.FloatRef()
                val drag = scope.awaitVerticalSlop(down.id, down.type, SlopTracker(overSlop, 1)) ?: return
                onDrag(drag, overSlop.element)
                // As with kind 0, the end callback runs when the drag ends normally, and the cancel
                // callback runs otherwise.
                if (scope.verticalDrag(drag.id, BoundAction(onDrag, 14))) {
                    (onEnd as () -> Unit)()
                } else {
                    (target as () -> Unit)()
                }
            }
            else -> {
                val coroutineScope = owner as CoroutineScope
                val action = target as PressGestureScopeImpl
                // The reset is launched first, and each later call on the press scope is launched
                // through launchAfter with resetJob.
                val resetJob = coroutineScope.launch { action.reset() }
                val down = scope.awaitFirstDown()
                // Consuming the down stops other handlers that check consumption from also
                // reacting to it.
                down.consume()
                val source = handler as suspend PressGestureScopeImpl.(Offset) -> Unit
                // the default press handler does nothing, so no job is started for it
                if (source !== noPressAction) {
                    coroutineScope.launchAfter(resetJob) { action.source(down.position) }
                }
                // A null result means the press was cancelled, so only cancel is launched and the
                // tap callback is skipped.
                val up = scope.waitForUpOrCancellation(PointerEventPass.Main)
                if (up == null) {
                    coroutineScope.launchAfter(resetJob) { action.cancel() }
                } else {
                    up.consume()
                    coroutineScope.launchAfter(resetJob) { action.release() }
                    val callback = onEnd as (Offset) -> Unit
                    callback(up.position)
                }
            }
        }
    }
}
