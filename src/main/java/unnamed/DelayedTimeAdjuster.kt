package unnamed

/** Applies [timeSource] adjustments only while [isEnabled]. */
internal class DelayedTimeAdjuster(
    val timeSource: TimeSource,
    var isEnabled: Boolean,
) : TimeAdjuster {

    override fun adjust(timestamp: Long, mode: Int, offset: Long): Long {
        // Returns 0 when disabled or while the target is busy.
        if (isEnabled && !timeSource.target.isBusy()) {
            return timeSource.pack(
                timeSource.reverse(timeSource.target.dispatch(timeSource.reverse(timeSource.unpack(offset))))
            )
        }
        return 0L
    }

    override suspend fun computeOffset(timestamp: Long, reference: Long): OffsetValue {
        var result = 0L
        if (isEnabled) {
            if (!timeSource.isStopped) result = timeSource.offsetFor(reference).value
            // Still combined when stopped, with an offset of 0.
            result = OffsetValue.combine(reference, result)
        }
        return OffsetValue(result)
    }
}
