/*
 * Routes every value from a flow to one of four behaviours chosen by kind, reading the untyped
 * constructor arguments as different types per branch. Kind 0 keeps only the latest transform
 * running. Kind 1 loads older chat messages near the list end. Kind 2 starts or ends an input
 * session. Any other kind counts press, hover and focus interactions and pushes the resulting
 * flags into an indication node.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PrefetchCollector(
    private val holder: Any,
    private val scope: Any,
    private val owner: Any,
    private val target: Any,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Cancels the job started for the previous value before starting one for this value.
                @Suppress("UNCHECKED_CAST")
                val jobRef = holder as Ref.ObjectRef<Job?>
                val previous = jobRef.element
                if (previous != null) {
                    // Joining after cancel waits until the old transform has fully finished, so
                    // two transforms never run at once.
                    previous.cancel(ScopedFlowCancellation("Child of the scoped flow was cancelled", 0))
                    previous.join()
                }
                @Suppress("UNCHECKED_CAST")
                val collector = target as FlowCollector<Any?>
                // UNDISPATCHED runs the transform in the caller's thread up to its first
                // suspension, before emit returns.
                jobRef.element = (scope as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    (owner as LatestTransformFlow).transform(collector, value)
                }
            }
            1 -> prefetchIfNeeded(value as Int?)
            2 -> {
                val flag = value as Boolean
                val config = owner as EditorConfig
                val editor = holder as EditorState
                // A true flag without editor focus also ends the session.
                if (flag && editor.hasFocus()) {
                    InputSessions.startSession(scope as InputService, editor, config.currentValue(), target as InputMapping, config.imeOptions)
                } else {
                    InputSessions.endSession(editor)
                }
            }
            else -> {
                val event = value as Interaction
                val focusCount = owner as Ref.IntRef
                val hoverCount = scope as Ref.IntRef
                val pressCount = holder as Ref.IntRef
                when (event) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                    is HoverInteraction.Enter -> hoverCount.element++
                    is HoverInteraction.Exit -> hoverCount.element--
                    is FocusInteraction.Focus -> focusCount.element++
                    is FocusInteraction.Unfocus -> focusCount.element--
                }
                // A state is active while its count is above zero. For example, Press, Press,
                // Release leaves pressCount at 1, so pressed stays true.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = target as IndicationNode
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                // Drawing is invalidated once, even when several flags changed together.
                if (changed) {
                    DrawNodes.invalidate(node)
                }
            }
        }
    }

    // Loads older messages once the list is scrolled close to its end and holds at least 50 items.
    private suspend fun prefetchIfNeeded(index: Int?) {
        // The index must be within the last three items. With totalItemsCount 60, index 57
        // triggers (57 >= 57), but 56 does not, and a null index never triggers.
        if (index != null && index >= (holder as LazyListState).layoutInfo.totalItemsCount - 3) {
            val messages = (target as State<*>).value as List<*>
            // Lists shorter than 50 messages never trigger a load.
            if (messages.size >= 50) {
                val chat = scope as ChatSyncManager
                val chatId = owner as String
                chat.loadOlderMessages(chatId)
            }
        }
    }
}
