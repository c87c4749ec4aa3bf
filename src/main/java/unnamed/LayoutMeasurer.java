/*
 * Measures a layout by first copying the scope's layout direction, density and font scale into the
 * shared state's params, then running the stored block. Outside a lookahead pass, and only when a
 * lookahead config exists, the block runs against the lookahead scope with lookaheadIndex reset to
 * 0; otherwise it runs against params with index reset to 0. The result is wrapped together with
 * the index the block leaves behind.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.List;

public final class LayoutMeasurer extends UnsupportedPolicy {
    public final Function2 measureBlock;
    public final LayoutNodeSubcompositionsState state;

    public LayoutMeasurer(LayoutNodeSubcompositionsState layoutState, Function2 function2, String str) {
        super(str);
        this.state = layoutState;
        this.measureBlock = function2;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        LayoutNodeSubcompositionsState layoutState = this.state;
        MeasureParams measureParams = layoutState.params;
        measureParams.layoutDirection = measureScope.getLayoutDirection();
        measureParams.density = measureScope.density();
        measureParams.fontScale = measureScope.fontScale();
        if (!measureScope.isLookingAhead() && layoutState.config.lookahead != null) {
            // Reset before the block runs, so the value passed on reflects only what this call's
            // block sets.
            layoutState.lookaheadIndex = 0;
            MeasureResult measureResult = (MeasureResult) this.measureBlock.invoke(layoutState.lookaheadScope, new Constraints(j));
            return new MeasureResultWrapper(measureResult, layoutState, layoutState.lookaheadIndex, measureResult, 0);
        }
        layoutState.index = 0;
        Function2 function2 = this.measureBlock;
        MeasureResult measureResult2 = (MeasureResult) function2.invoke(measureParams, new Constraints(j));
        return new MeasureResultWrapper(measureResult2, layoutState, layoutState.index, measureResult2, 1);
    }
}
