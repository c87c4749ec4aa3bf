package unnamed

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
         * the remaining distance is animated and [index] is passed to the scope.
         */
        suspend fun animateToIndex(
            scope: z92,
            index: Int,
            offset: Int,
            density: nw0
        ) {
            if (index < 0) ax1.a("Index should be non-negative")

            val farDistance = density.a0(ANIMATION_DURATION_MS)
            val snapDur = density.a0(SNAP_ANIMATION_DURATION_MS)
            val pxPerFrame = density.a0(MIN_SCROLL_STEP)
            val jobRunning = tj3().apply { a = true }
            val lastDelta = xj3().apply { a = up0.a(0f) }
            try {
                // An already visible index skips the stepping loop by jumping straight to the
                // final animation in the catch block.
                if (isIndexVisible(scope, index)) throw h02(scope.b(index), lastDelta.a as gh)
                val scrollingDown = index > (scope.c as da2).h()

                val frameIndex = vj3().apply { a = 1 }
                while (jobRunning.a) {
                    val itemsAvail = when (scope.a) {
                        0 -> (scope.c as da2).j().n
                        else -> (scope.c as p33).n()
                    }
                    // With no items available, the loop stops without the final animation or the
                    // index handoff.
                    if (itemsAvail <= 0) break
                    val pxPerSec = calculateScrollSpeed(scope, index, farDistance, pxPerFrame, scrollingDown)
                    lastDelta.a = up0.w(lastDelta.a as gh, 0f)
                    val baseDelta = lastDelta.a as gh
                    // sequentialAnimation is set when the value carried from the previous step is
                    // non-zero.
                    val isFirstFrame = (baseDelta.a() as Number).toFloat() != 0f
                    d82.j(
                        baseDelta,
                        pxPerSec,
                        sequentialAnimation = isFirstFrame,
                        block = f92(scope, index, pxPerSec, uj3(), jobRunning, scrollingDown, snapDur, frameIndex, offset, lastDelta),
                    )
                    frameIndex.a++
                }
            } catch (e: h02) {
                // h02 is the normal exit. It carries the remaining distance and the last animated
                // value, which is continued from.
                val baseDelta = up0.w(e.b, 0f)
                val isFirstFrame = (baseDelta.a() as Number).toFloat() != 0f
                d82.j(
                    baseDelta,
                    e.a,
                    sequentialAnimation = isFirstFrame,
                    block = ya(e.a, uj3(), scope, 1),
                )
                // The index is handed to the scope only after the final animation.
                scope.f(index)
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
