/*
 * Handles one press as a hold-to-record gesture. After the first down it checks the microphone
 * permission and starts the recorder, then follows the pointer and keeps both button offsets at
 * zero or below. The pointer lifting, a slide left past 260 or a slide up past 220 decides the
 * outcome. Release and cancel both go through finishRecording, differing only in its last flag,
 * while lock just sets the status and returns.
 */
package unnamed

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChangeInternal
import androidx.core.content.ContextCompat.checkSelfPermission
import app.milarel.data.Chat

/**
 * One press of the microphone (RecordPointerHandler): recording while it is held; a release sends the voice message,
 * a slide left cancels it and a slide up locks it (the locked bar, ChatMessageContent, then stops or sends it).
 */
@Suppress("UNUSED_PARAMETER")
class VoiceNoteHoldCoroutine(private val playback: HapticFeedback, private val context: Context, private val permissions: ActivityResultLauncher<Any?>, private val recorder: VoiceRecorder, private val buffer: SnapshotStateList<Any?>, private val statusState: MutableState<Any?>, private val session: ChatSyncManager, private val offsetX: Animatable, private val offsetY: Animatable, private val lockEnabled: Boolean, private val chat: Chat?, private val chatId: String, private val sentState: MutableState<Any?>, private val lockedState: MutableState<Any?>, completion: Any?) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope): Unit {
        scope.awaitFirstDown()
        val granted: Boolean
        // 0 is PackageManager.PERMISSION_GRANTED; without the permission it launches the request
        // and ends this press, so recording needs a new press after granting.
        if (checkSelfPermission(context, "android.permission.RECORD_AUDIO") != 0) {
            permissions.launch("android.permission.RECORD_AUDIO")
            granted = false
        } else {
            // Starting the recorder, clearing the buffer, setting the status and the haptic pulse
            // all sit in one runCatching, so a failure at any step shows a toast and ends the
            // press.
            val started = runCatching {
                recorder.start()
                buffer.clear()
                statusState.value = "holding"
                playback.performHapticFeedback(0)
            }
            started.exceptionOrNull()?.let { e ->
                session.toasts.show("Mic error: " + e.message)
            }
            granted = started.isSuccess
        }
        if (!granted) {
            return
        }
        // Offsets restart at zero for each hold.
        offsetX.floatValue = 0.0f
        offsetY.floatValue = 0.0f
        var gesture = "send"
        while (true) {
            val change = scope.awaitPointerEvent(PointerEventPass.Main).changes.first()
            if (!change.pressed) {
                break
            }
            // the delta packs x in the high 32 bits and y in the low 32 bits
            val delta = positionChangeInternal(change, false)
            // Offsets only move left or up because a positive running total is clamped; for
            // example, a drag of +15 from -10 gives 0 rather than 5.
            var dx = Float.fromBits((delta shr 32).toInt()) + offsetX.floatValue
            if (dx > 0.0f) {
                dx = 0.0f
            }
            offsetX.floatValue = dx
            var dy = Float.fromBits((delta and 0xffffffffL).toInt()) + offsetY.floatValue
            if (dy > 0.0f) {
                dy = 0.0f
            }
            offsetY.floatValue = dy
            change.consume()
            // Cancel is checked before lock, so an event past both thresholds counts as cancel.
            if (offsetX.floatValue < -260.0f) {
                gesture = "cancel"
                break
            }
            if (offsetY.floatValue < -220.0f) {
                gesture = "lock"
                break
            }
        }
        if (gesture == "cancel") {
            finishRecording(recorder, lockEnabled, chat, session, chatId, statusState, offsetX, offsetY, sentState, lockedState, false)
            playback.performHapticFeedback(0)
            return
        }
        if (gesture == "lock") {
            // Locking does not call finishRecording, so only the status and offsets change here.
            statusState.value = "locked"
            offsetX.floatValue = 0.0f
            offsetY.floatValue = 0.0f
            playback.performHapticFeedback(0)
            return
        }
        // A plain release passes true to finishRecording, where cancel passed false.
        finishRecording(recorder, lockEnabled, chat, session, chatId, statusState, offsetX, offsetY, sentState, lockedState, true)
    }
}
