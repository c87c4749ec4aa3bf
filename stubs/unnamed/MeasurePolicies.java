// Stand-in for Compose foundation's BoxKt.maybeCachedBoxMeasurePolicy.
package unnamed;

public final class MeasurePolicies {
    private static final MeasurePolicy box = MeasurePolicy.named("Box");

    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        // Ignores both arguments, unlike Compose, whose policy follows the alignment and
        // propagateMinConstraints.
        return box;
    }

    private MeasurePolicies() {
    }
}
