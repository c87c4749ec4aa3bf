package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Maps a IntOffset by transforming its low 32-bit half and keeping its high half unchanged.
 */
public final class IntOffsetTransform extends Lambda implements Function1 {
    public final Function1 transform;
    public final int mode;

    public IntOffsetTransform(Function1 transformVar, int i) {
        super(1);
        this.mode = i;
        this.transform = transformVar;
    }

    // Keeps the high 32 bits and replaces the low 32 bits with the transformed low value.
    @Override
    public final Object invoke(Object obj) {
        // Both modes compute the same result.
        switch (mode) {
            case 0: {
                long packed = ((IntOffset) obj).packedValue;
                Integer low = (int) (packed & 4294967295L);
                // The mask stops a negative result from sign-extending into the high half. For
                // example, high 5 with low 3 and a transform of x -> -1 gives 0x00000005FFFFFFFF.
                long result = (long) (int) (packed >> 32) << 32 | 4294967295L & ((Number) transform.invoke(low)).intValue();
                return new IntOffset(result);
            }
            default: {
                long packed = ((IntOffset) obj).packedValue;
                Integer low = (int) (packed & 4294967295L);
                long result = (long) (int) (packed >> 32) << 32 | 4294967295L & ((Number) transform.invoke(low)).intValue();
                return new IntOffset(result);
            }
        }
    }
}
