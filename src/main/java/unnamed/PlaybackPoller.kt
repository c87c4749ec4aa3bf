package unnamed

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

class PlaybackPoller(val enabled: Boolean, player: ExoPlayer, paused: Boolean, messageHost: ChatSyncManager, val volumeController: VolumeController, bufferingState: ObservableValue<Boolean>, val stateHolder: StateHolder, callbacks: List<*>, val onStart: Callback, val onEnd: StartEndAction, val onFinish: StartEndAction) {
    val paused = paused

    val player = player

    val messageHost = messageHost

    val bufferingState = bufferingState

    val callbacks = callbacks

    /**
     * Finishes the current item, then advances the story; when paused, nothing advances.
     */
    suspend fun run() {
        if (!this.enabled) {
            if (!this.paused) {
                // Animate the remaining progress to full, taking up to five seconds
                val rampMs = (5000L * (1f - this.volumeController.getVolume())).toInt()
                // At volume 0.4 the ramp lasts 5000 * 0.6 = 3000 ms.
                this.volumeController.ramp(1f, FlowBuilder.tweenSpec(rampMs, 2, AnimationDefaults.easing))
                advanceStory(this.stateHolder, this.callbacks, this.onStart, this.onEnd, this.onFinish)
            }
        } else {
            val p = this.player as PlayerControl
            p.setPlayWhenReady(!this.paused)
            if (!this.paused) {
                // Polls every 50 ms; only a playback error or the ended state leaves the loop.
                while (true) {
                    val state = p.getPlaybackState()
                    // 1 = idle, 2 = buffering, 4 = ended
                    this.bufferingState.value = (state == 2 || state == 1)
                    p.refresh()
                    if (p.playbackInfo.playbackError != null) {
                        this.bufferingState.value = false
                        this.messageHost.sendQueue.showMessage("Couldn't play this video")
                        delay(800)
                        break
                    }
                    if (state == 4) {
                        // Progress is set to full because the last poll may have landed before the
                        // end.
                        this.volumeController.setVolume(1f)
                        break
                    }
                    val dur = p.getDuration()
                    // A zero or unknown duration leaves progress unchanged; 3000 ms of 12000 gives
                    // 0.25.
                    if (dur > 0) {
                        this.volumeController.setVolume((p.getCurrentPosition().toFloat() / dur.toFloat()).coerceIn(0f, 1f))
                    }
                    delay(50)
                }
                // Both exits clear the buffering flag before the story advances.
                this.bufferingState.value = false
                advanceStory(this.stateHolder, this.callbacks, this.onStart, this.onEnd, this.onFinish)
            }
        }
    }
}
