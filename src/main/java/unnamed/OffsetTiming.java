/*
 * Wraps another TimingSpec and shifts it by a fixed offset. Before the offset, the animation holds
 * its initial value and initial velocity. After it, the delegate is asked with the play time
 * reduced by the offset. The same offset is added to the delegate's duration.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OffsetTiming implements TimingSpec {
    public final TimingSpec delegate;
    public final long offset;

    public OffsetTiming(TimingSpec delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override // unnamed.TimingSpec
    public final boolean isConstant() {
        return delegate.isConstant();
    }

    @Override // unnamed.TimingSpec
    public final long getDuration(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return delegate.getDuration(initialValue, targetValue, initialVelocity) + offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof OffsetTiming)) {
            return false;
        }
        OffsetTiming offsetTiming = (OffsetTiming) other;
        // Equal only with the same offset and an equal delegate, the same two fields hashCode
        // combines.
        return offsetTiming.offset == offset && Intrinsics.areEqual(offsetTiming.delegate, delegate);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(offset) + (delegate.hashCode() * 31);
    }

    @Override // unnamed.TimingSpec
    public final AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue,
                                                      AnimationVector targetValue, AnimationVector initialVelocity) {
        // Example: with offset 500, a play time of 200 returns initialVelocity unchanged, while
        // 800 asks the delegate for time 300.
        if (playTimeNanos < offset) {
            return initialVelocity;
        }
        return delegate.getVelocityFromNanos(playTimeNanos - offset, initialValue, targetValue, initialVelocity);
    }

    @Override // unnamed.TimingSpec
    public final AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue,
                                                   AnimationVector targetValue, AnimationVector initialVelocity) {
        if (playTimeNanos < offset) {
            return initialValue;
        }
        return delegate.getValueFromNanos(playTimeNanos - offset, initialValue, targetValue, initialVelocity);
    }
}
