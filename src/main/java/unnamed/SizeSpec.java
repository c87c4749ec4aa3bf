/*
 * Implementers must supply colours and elevation. Width limit, scale, padding and corner radius
 * have overridable defaults.
 */
package unnamed;

public interface SizeSpec {
    long backgroundColor();
    long color();
    float elevation();
    default float maxWidth() { return Float.MAX_VALUE; }
    default float minScale() { return 2.0f; }
    /**
     * Packs 48 into both halves of one long.
     */
    default long defaultPadding() { float padding = 48; return SizePacking.pack(padding, padding); }
    default float cornerRadius() { return 16.0f; }
}
