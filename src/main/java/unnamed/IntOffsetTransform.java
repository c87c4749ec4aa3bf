package unnamed;

/**
 * Maps a PackedOffset by transforming its low 32-bit half and keeping its high half unchanged.
 */
public final class IntOffsetTransform extends ArityLambda implements Function1Action {
    public final Function1Action transform;
    public final int mode;

    public IntOffsetTransform(Function1Action transformVar, int i) {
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
                long packed = ((PackedOffset) obj).packedValue;
                Integer low = (int) (packed & 4294967295L);
                // The mask stops a negative result from sign-extending into the high half. For
                // example, high 5 with low 3 and a transform of x -> -1 gives 0x00000005FFFFFFFF.
                long result = (long) (int) (packed >> 32) << 32 | 4294967295L & ((Number) transform.invoke(low)).intValue();
                return new PackedOffset(result);
            }
            default: {
                long packed = ((PackedOffset) obj).packedValue;
                Integer low = (int) (packed & 4294967295L);
                long result = (long) (int) (packed >> 32) << 32 | 4294967295L & ((Number) transform.invoke(low)).intValue();
                return new PackedOffset(result);
            }
        }
    }
}
