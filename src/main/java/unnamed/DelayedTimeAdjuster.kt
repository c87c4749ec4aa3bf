/*
 * adjust pushes the offset through a raw delta dispatch unless a scroll is running; computeOffset
 * combines the reference with a looked-up offset.
 */
package unnamed

/** Applies [timeSource] adjustments only while [isEnabled]. */
internal class DelayedTimeAdjuster(
    val timeSource: rs3,
    var isEnabled: Boolean,
) : TimeAdjuster {

    override fun adjust(timestamp: Long, mode: Int, offset: Long): Long {
        if (isEnabled && !timeSource.a.isScrollInProgress()) {
            return timeSource.e(
                timeSource.h(timeSource.a.dispatchRawDelta(timeSource.h(timeSource.g(offset))))
            )
        }
        // Disabled or mid-scroll: no delta is dispatched.
        return 0L
    }

    override suspend fun computeOffset(timestamp: Long, reference: Long): OffsetValue {
        var result = 0L
        if (isEnabled) {
            // During a fling the lookup is skipped, combining zero.
            if (!timeSource.isFlinging) result = timeSource.offsetFor(reference).y
            result = OffsetValue.combine(reference, result)
        }
        return OffsetValue(result)
    }
}
