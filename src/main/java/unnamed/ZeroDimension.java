/*
 * A DimensionSource whose value is always 0.
 */
package unnamed;

public final class ZeroDimension implements DimensionSource {
    @Override
    public float value() {
        return 0.0f;
    }
}
