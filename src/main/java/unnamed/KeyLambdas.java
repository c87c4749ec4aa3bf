package unnamed;

import app.milarel.data.Chat;

import kotlin.jvm.functions.Function1;

/** The key of a list item, chosen by kind: 20 a chat's id, 15 the item itself (LambdaDispatch case 20). */
public final class KeyLambdas implements Function1 {
    public final int kind;

    public KeyLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        if (kind == 15) {
            return item;
        }
        return ((Chat) item).id;
    }
}
