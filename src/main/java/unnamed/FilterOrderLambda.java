package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The order of the filter chips after "All": kind 0 gives a chip index's latest unread time (null when none), kind 1
 * compares two chip indices by the given comparator and keeps the chips' own order on a tie.
 */
public final class FilterOrderLambda implements Function1, Comparator {
    public final Object captured;
    public final int kind;

    public FilterOrderLambda(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return ((List) captured).get(((Number) index).intValue());
    }

    @Override
    public final int compare(Object a, Object b) {
        int result = ((Comparator) captured).compare(a, b);
        return result != 0 ? result : Integer.compare(((Number) a).intValue(), ((Number) b).intValue());
    }
}
