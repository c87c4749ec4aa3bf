package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Ref

abstract class ListScroller private constructor() {
    companion object {
        /** Largest distance (dp) covered by one animation step toward the target. */
        const val ANIMATION_DURATION_MS = 2500f

        /** Distance (dp) handed to each animation step. */
        const val SNAP_ANIMATION_DURATION_MS = 1500f

        /** Smallest distance (dp) covered by one animation step. */
        const val MIN_SCROLL_STEP = 50f

        /**
         * Animates [scope] toward the item at [index] step by step. Once [h02] reports the item,
         * the remaining distance plus [offset] is animated and [index] and [offset] are passed to the scope.
         */
        suspend fun animateToIndex(
            scope: z92,
            index: Int,
            offset: Int,
            density: Density
        ) {
            if (index < 0) Checks.fail("Index should be non-negative")

            val farDistance = with(density) { ANIMATION_DURATION_MS.toPx() }
            val snapDur = with(density) { SNAP_ANIMATION_DURATION_MS.toPx() }
            val pxPerFrame = with(density) { MIN_SCROLL_STEP.toPx() }
            val jobRunning = Ref.BooleanRef().apply { element = true }
            val lastDelta = Ref.ObjectRef<Any?>().apply { element = up0.a(0f) }
            try {
                // An already visible index skips the stepping loop by jumping straight to the
                // final animation in the catch block.
                if (isIndexVisible(scope, index)) throw h02(scope.b(index), lastDelta.element as gh)
                val scrollingDown = index > (scope.c as LazyListState).firstVisibleItemIndex

                val frameIndex = Ref.IntRef().apply { element = 1 }
                while (jobRunning.element) {
                    val itemsAvail = when (scope.a) {
                        0 -> (scope.c as LazyListState).layoutInfo.totalItemsCount
                        else -> (scope.c as LazyGridState).layoutInfo.totalItemsCount
                    }
                    // With no items available, the loop stops without the final animation or the
                    // index handoff.
                    if (itemsAvail <= 0) break
                    val pxPerSec = calculateScrollSpeed(scope, index, farDistance, pxPerFrame, scrollingDown)
                    lastDelta.element = up0.w(lastDelta.element as gh, 0f)
                    val baseDelta = lastDelta.element as gh
                    // sequentialAnimation is set when the value carried from the previous step is
                    // non-zero.
                    val isFirstFrame = (baseDelta.a() as Number).toFloat() != 0f
                    d82.j(
                        baseDelta,
                        pxPerSec,
                        sequentialAnimation = isFirstFrame,
                        block = f92(scope, index, pxPerSec, Ref.FloatRef(), jobRunning, scrollingDown, snapDur, frameIndex, offset, lastDelta),
                    )
                    frameIndex.element++
                }
            } catch (e: h02) {
                // h02 is the normal exit. It carries the remaining distance and the last animated
                // value, which is continued from, to the requested offset past the item.
                val baseDelta = up0.w(e.b, 0f)
                val isFirstFrame = (baseDelta.a() as Number).toFloat() != 0f
                d82.j(
                    baseDelta,
                    e.a + offset,
                    sequentialAnimation = isFirstFrame,
                    block = ya(e.a + offset, Ref.FloatRef(), scope, 1),
                )
                // The index and offset are handed to the scope only after the final animation.
                scope.f(index, offset)
            }
        }

        /**
         * Returns true if the layout has scrolled past [index] in the given direction.
         */
        fun isBeyondTarget(reverse: Boolean, scope: z92, index: Int): Boolean =
            if (reverse) {
                // The first item being past the index counts as beyond. So does being on the index
                // with a positive d().
                scope.c() > index || (scope.c() == index && scope.d() > 0)
            } else {
                scope.c() < index || (scope.c() == index && scope.d() < 0)
            }

        fun isIndexVisible(scope: z92, index: Int): Boolean {
            val first = scope.c()
            val beyondLast = index <= scope.e() && first <= index
            return beyondLast
        }

        private fun calculateScrollSpeed(
            scope: z92,
            index: Int,
            farDistance: Float,
            pxPerFrame: Float,
            scrollingDown: Boolean
        ): Float {
            val distance = scope.b(index)
            // The speed is the distance, clamped between pxPerFrame and farDistance. With 50 and
            // 2500, a distance of 20 gives 50, 800 gives 800, and 3000 gives 2500. The sign
            // follows the direction.
            val pxPerSec = if (Math.abs(distance) < farDistance) {
                val estimateScrollSpeed = Math.max(Math.abs(distance.toFloat()), pxPerFrame)
                if (scrollingDown) estimateScrollSpeed else -estimateScrollSpeed
            } else {
                if (scrollingDown) farDistance else -farDistance
            }
            return pxPerSec
        }

    }
}
