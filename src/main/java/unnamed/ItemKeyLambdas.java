package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A lazy list's or grid's key by index (kinds 6 and 9): the key of the item at that index. */
public final class ItemKeyLambdas implements Function1 {
    public final int kind;
    public final Function1 key;
    public final List items;

    public ItemKeyLambdas(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return key.invoke(items.get((Integer) index));
    }
}
