/*
 * Singleton uf4 that reports a NaN width, ColorValues.unspecified as its packed size and a null
 * shape.
 */
package unnamed;

public final class UnspecifiedMetrics implements uf4 {
    public static final UnspecifiedMetrics INSTANCE = new UnspecifiedMetrics();

    @Override // unnamed.uf4
    public final float getWidth() {
        // NaN is unequal to every value, itself included, so a reader must test it with
        // Float.isNaN.
        return Float.NaN;
    }

    @Override // unnamed.uf4
    public final long getPackedSize() {
        int i = ColorValues.stable;
        return ColorValues.unspecified;
    }

    @Override // unnamed.uf4
    public final ry getShape() {
        return null;
    }
}
