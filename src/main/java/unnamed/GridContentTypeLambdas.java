package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A lazy grid's content type by index (kind 6): none, as items(list) gives when the caller names no type. */
public final class GridContentTypeLambdas implements Function1 {
    public final int kind;
    public final List items;

    public GridContentTypeLambdas(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
