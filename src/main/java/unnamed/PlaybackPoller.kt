/*
 * Drives one story item's progress and then moves on through advanceStory. When enabled is false,
 * volumeController ramps to 1 over the rest of a five-second span. When enabled is true, the
 * ExoPlayer is polled every 50 ms until it errors or ends, copying its position into
 * volumeController and its idle or buffering state into bufferingState. With paused set, run
 * returns without advancing.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

class PlaybackPoller(val enabled: Boolean, player: ExoPlayer, paused: Boolean, messageHost: ChatSyncManager, val volumeController: Animatable, bufferingState: MutableState<Any?>, val stateHolder: StoryGroup, callbacks: List<StoryGroup>, val onStart: Function0<*>, val onEnd: SnapshotMutableIntStateImpl, val onFinish: SnapshotMutableIntStateImpl) : suspend (Any?) -> Unit {
    val paused = paused

    val player = player

    val messageHost = messageHost

    val bufferingState = bufferingState

    val callbacks = callbacks

    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        if (!this.enabled) {
            if (!this.paused) {
                // Animate the remaining progress to full, taking up to five seconds
                val rampMs = (5000L * (1f - this.volumeController.value)).toInt()
                // At a value of 0.4, rampMs is 5000 × 0.6 = 3000, so the tween lasts 3 s; at 1 it
                // is 0.
                this.volumeController.animateTo(1f, tween(rampMs))
                advanceStory(this.stateHolder, this.callbacks, this.onStart, this.onEnd, this.onFinish)
            }
        } else {
            val p = this.player
            // This is applied before the paused check so that pausing also halts the player.
            p.setPlayWhenReady(!this.paused)
            if (!this.paused) {
                while (true) {
                    val state = p.getPlaybackState()
                    // 1 = idle, 2 = buffering, 4 = ended
                    this.bufferingState.value = (state == 2 || state == 1)
                    if (p.getPlayerError() != null) {
                        this.bufferingState.value = false
                        this.messageHost.toasts.show("Couldn't play this video")
                        // The 800 ms wait holds off advanceStory so the toast is seen before the
                        // next item starts.
                        delay(800)
                        break
                    }
                    if (state == 4) {
                        this.volumeController.snapTo(1f)
                        break
                    }
                    val dur = p.getDuration()
                    // Progress is skipped while the duration is unknown or zero; at 3000 ms of
                    // 12000 it is 0.25.
                    if (dur > 0) {
                        this.volumeController.snapTo((p.getCurrentPosition().toFloat() / dur.toFloat()).coerceIn(0f, 1f))
                    }
                    delay(50)
                }
                this.bufferingState.value = false
                advanceStory(this.stateHolder, this.callbacks, this.onStart, this.onEnd, this.onFinish)
            }
        }
    }
}
