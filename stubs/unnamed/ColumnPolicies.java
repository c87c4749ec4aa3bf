// Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy.
package unnamed;

public final class ColumnPolicies {
    private static final MeasurePolicy column = MeasurePolicy.named("Column");

    /**
     * Both arguments are ignored and one fixed policy is returned, unlike Compose, where
     * arrangement and alignment shape the column's policy.
     */
    public static MeasurePolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return column;
    }

    private ColumnPolicies() {
    }
}
