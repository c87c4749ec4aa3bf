/*
 * A Compose modifier node that turns nested-scroll events into pull-to-refresh. It keeps the raw
 * drag in distancePulled, the eased indicator position in verticalOffset, and the progress in
 * state.animatable, where 1 means pulled to the threshold. Downward drags left over by the child
 * arrive in onPostScroll, and upward drags in onPreScroll shrink an active pull before the child
 * sees them. A fling ends the pull: onRefresh fires if the pull passed the threshold, and the
 * indicator then animates hidden. All input is ignored while disabled, while the animatable runs,
 * or when the scroll does not come from the user.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScrollModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.pow

class PullRefreshNode internal constructor(
    var isRefreshing: Boolean,
    var onRefresh: () -> Unit,
    var state: PullToRefreshStateImpl,
    var threshold: Dp,
) : DelegatingNode(), NestedScrollConnection {
    override val shouldAutoInvalidate: Boolean
        get() = false

    var enabled: Boolean = true
    private val nestedScrollNode = nestedScrollModifierNode(this, null)
    private val verticalOffset: MutableFloatState = mutableFloatStateOf(0.0f)
    private val distancePulled: MutableFloatState = mutableFloatStateOf(0.0f)

    override fun onAttach() {
        delegate(nestedScrollNode)
        coroutineScope.launch {
            state.animatable.snapTo(if (isRefreshing) 1.0f else 0.0f)
        }
        // Attaching during a refresh shows the indicator fully at the threshold position.
        setVerticalOffset(if (isRefreshing) thresholdPx().toFloat() else 0.0f)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (state.animatable.isRunning) {
            return Offset.Zero
        }
        if (!enabled) {
            return Offset.Zero
        }
        if (source != NestedScrollSource.UserInput) {
            return Offset.Zero
        }
        // Only upward movement is taken here, so a partial pull retracts before the list scrolls
        // back.
        return if (available.y < 0.0f) {
            consumeAvailableOffset(available)
        } else {
            Offset.Zero
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        return Velocity(0.0f, onRelease(available.y))
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (state.animatable.isRunning) {
            return Offset.Zero
        }
        if (!enabled) {
            return Offset.Zero
        }
        if (source != NestedScrollSource.UserInput) {
            return Offset.Zero
        }
        val result = consumeAvailableOffset(available)
        coroutineScope.launch {
            // For example, a threshold of 100px and 150px pulled gives 0.75, and values above 1
            // mean the pull went past the threshold.
            state.animatable.snapTo(distancePulled.floatValue * 0.5f / thresholdPx())
        }
        return result
    }

    suspend fun animateToThreshold() {
        try {
            state.animatable.animateTo(1.0f)
        } finally {
            // thresholdPx reads density from the node, so the final sizes are set only while it is
            // still attached.
            if (isAttached) {
                setDistancePulled(thresholdPx().toFloat())
                setVerticalOffset(thresholdPx().toFloat())
            }
        }
    }

    suspend fun animateToHidden() {
        try {
            state.animatable.animateTo(0.0f)
        } finally {
            // Because this runs in finally, the pull also resets when the animation is cancelled.
            setDistancePulled(0.0f)
            setVerticalOffset(0.0f)
        }
    }

    private fun consumeAvailableOffset(available: Offset): Offset {
        val consumedY: Float
        // While refreshing nothing is consumed and the offset stays put.
        if (isRefreshing) {
            consumedY = 0.0f
        } else {
            var newDistance = available.y + distancePulled.floatValue
            // For example, with 30px pulled and an available delta of -50, the distance becomes 0
            // and only -30 is consumed, leaving -20 to the child.
            if (newDistance < 0.0f) {
                newDistance = 0.0f
            }
            consumedY = newDistance - distancePulled.floatValue
            setDistancePulled(newDistance)
            // The drag moves the indicator at half speed
            val adjusted: Float = distancePulled.floatValue * 0.5f
            val offset: Float =
                if (adjusted <= thresholdPx()) {
                    adjusted
                } else {
                    // Past the threshold the extra distance is eased out
                    val overshoot: Float = (abs(adjusted / thresholdPx()) - 1.0f).coerceIn(0.0f, 2.0f)
                    val eased: Float = overshoot - overshoot.pow(2) / 4
                    val extra: Float = thresholdPx() * eased
                    thresholdPx() + extra
                }
            setVerticalOffset(offset)
        }
        return Offset(0.0f, consumedY)
    }

    private fun thresholdPx(): Int {
        return with(requireDensity()) { threshold.roundToPx() }
    }

    private suspend fun onRelease(velocity: Float): Float {
        if (isRefreshing) {
            return 0.0f
        }
        // The pull must strictly exceed the threshold after halving.
        if (distancePulled.floatValue * 0.5f > thresholdPx()) {
            onRefresh()
        }
        var remaining: Float = velocity
        // The return value is the velocity consumed. With no pull, or on an upward fling, none is
        // consumed; otherwise the whole fling is kept from the child.
        if (distancePulled.floatValue == 0.0f || velocity < 0.0f) {
            remaining = 0.0f
        }
        // This suspends until the hide animation ends, so the fling is held back until then.
        animateToHidden()
        setDistancePulled(0.0f)
        return remaining
    }

    private fun setDistancePulled(value: Float) {
        distancePulled.floatValue = value
    }

    private fun setVerticalOffset(value: Float) {
        verticalOffset.floatValue = value
    }
}
