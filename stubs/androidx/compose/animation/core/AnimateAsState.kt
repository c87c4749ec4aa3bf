// Stand-in for Compose animation's animate*AsState: nothing is animated, so the state holds its target at once.
@file:JvmName("AnimateAsStateKt")

package androidx.compose.animation.core

import androidx.compose.runtime.State
import unnamed.Composer

@Suppress("UNUSED_PARAMETER")
fun animateFloatAsState(targetValue: Float, animationSpec: Any?, label: String?, composer: Composer, changed: Int, defaults: Int): State<Float> =
    object : State<Float> {
        override fun getValue() = targetValue
    }
