// Stand-in for Compose's Animatable (Float): a state value moved to a target over time on the caller's coroutine, in
// frames of 16 ms; snapTo sets it at once. Nothing is drawn, so the value is all there is.
package androidx.compose.animation.core

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay

class Animatable(initialValue: Float) {
    private val state = mutableStateOf(initialValue)
    val value: Float get() = state.value

    /** Whether an animateTo is moving the value. */
    var isRunning = false
        private set

    suspend fun snapTo(targetValue: Float) {
        state.value = targetValue
    }

    /** Moves linearly from the current value to [targetValue] in the spec's time (easing is not kept). */
    suspend fun animateTo(targetValue: Float, animationSpec: TweenSpec) {
        val durationMillis = animationSpec.durationMillis
        val start = state.value
        val startTime = System.nanoTime()
        isRunning = true
        try {
            while (true) {
                val fraction = ((System.nanoTime() - startTime) / 1_000_000f / durationMillis).coerceAtMost(1f)
                state.value = start + (targetValue - start) * fraction
                if (fraction >= 1f) return
                delay(16)
            }
        } finally {
            isRunning = false
        }
    }

    /** With the default spec (Compose's default duration, 300 ms). */
    suspend fun animateTo(targetValue: Float) = animateTo(targetValue, tween(300))
}

/** Compose's tween: a fixed-time animation. */
class TweenSpec(@JvmField val durationMillis: Int)

fun tween(durationMillis: Int): TweenSpec = TweenSpec(durationMillis)
