/*
 * Maps an input through the source transform, then shifts the resulting range by the offset's y;
 * the target transform goes to the base class.
 */
package unnamed;

public final class OffsetTransform extends BaseTransform {
    public final Transform sourceTransform;
    public final OffsetValue offset;

    public OffsetTransform(OffsetValue offset, Transform target, Transform source) {
        super(target);
        this.offset = offset;
        this.sourceTransform = source;
    }

    @Override
    public final TransformRange transformRange(long input) {
        TransformRange sourceRange = this.sourceTransform.transformRange(input);
        // both points keep their x and are shifted by the offset's y
        long offsetY = this.offset.y;
        // For example, a source range from (2, 5) to (4, 9) with an offset y of 3 becomes (2, 8)
        // to (4, 12).
        return new TransformRange(
            new Position(sourceRange.start.x, sourceRange.start.y + offsetY),
            new Position(sourceRange.end.x, sourceRange.end.y + offsetY));
    }
}
