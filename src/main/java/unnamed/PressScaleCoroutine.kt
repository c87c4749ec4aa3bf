/*
 * Suspending helpers for a password backup step and a press scale animation.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.MutableState

internal suspend fun restoreOrBackup(
    isRestore: Boolean,
    secrets: SecretChatManager,
    passwordState: MutableState<String>,
): Boolean {
    // Read once so either branch uses the same password.
    val p = passwordState.value
    // Creating a backup always reports true; only a restore can yield false.
    return if (isRestore) secrets.restoreFromBackup(p) else { secrets.createBackup(p); true }
}

/** Animates the scale to 1 when [pressed] is true, otherwise to 0.8. */
internal suspend fun pressScale(
    anim: Animatable,
    pressed: Boolean,
    spec: TweenSpec,
) {
    anim.animateTo(if (pressed) 1f else 0.8f, spec)
}
