// Stand-in for Compose foundation's RowKt.rowMeasurePolicy.
package unnamed;

public final class RowPolicies {
    private static final MeasurePolicy row = MeasurePolicy.named("Row");

    public static MeasurePolicy rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        // Unlike Compose, this ignores arrangement and alignment and always returns one shared
        // policy.
        return row;
    }

    private RowPolicies() {
    }
}
