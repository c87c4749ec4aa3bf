package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Lambdas of a lazy grid, chosen by kind: 25 the key of a GIF (its id); 0 the default span of an item, one cell. */
public final class GridLambdas implements Function1, Function2 {
    public final int kind;

    public GridLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return ((GifItem) item).getId();
    }

    @Override
    public final Object invoke(Object spanScope, Object index) {
        return 1;
    }
}
