/*
 * Describes a spec by scale, duration and an optional key. It resolves to a ResolvedTimedSpec by
 * converting the key through the context's converter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TimedSpec implements ResolvableSpec {

    public final float scale;

    public final float durationMillis;

    public final Object resourceKey;

    public TimedSpec(float scale, float durationMillis, Object resourceKey) {
        this.scale = scale;
        this.durationMillis = durationMillis;
        this.resourceKey = resourceKey;
    }

    @Override
    public final ResolvedSpec resolve(SpecContext diagram) {
        Object key = this.resourceKey;
        // A null key skips conversion and yields a null value; a non-null key must convert to a
        // SpecValue, or the cast throws.
        SpecValue repDiagram = key == null ? null : (SpecValue) diagram.converter.convert(key);
        float scale = this.scale;
        float duration = this.durationMillis;
        return new ResolvedTimedSpec(scale, duration, repDiagram);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TimedSpec) {
            TimedSpec timedSpec = (TimedSpec) obj;
            // Floats are compared with ==, so a NaN scale or duration makes an instance unequal
            // even to itself.
            if (timedSpec.scale == this.scale && timedSpec.durationMillis == this.durationMillis && Intrinsics.areEqual(timedSpec.resourceKey, this.resourceKey)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object key = this.resourceKey;
        return Float.hashCode(this.durationMillis) + HashCodes.hashFloat(this.scale, (key != null ? key.hashCode() : 0) * 31, 31);
    }

    public TimedSpec(Object resourceKey) {
        // Defaults scale to 1.0 and duration to 1500.
        this(1.0f, 1500.0f, resourceKey);
    }
}
