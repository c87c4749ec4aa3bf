package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RetryAction implements Function2 {

    public final int variant;
    public final ActionDispatcher dispatcher;
    public final Function0 key;

    public RetryAction(ActionDispatcher dispatcher, Function0 key, int flags, int variant) {
        this.variant = variant;
        this.dispatcher = dispatcher;
        this.key = key;
    }

    /**
     * p1 must be a Composer and p2 a non-null Integer, otherwise the casts or the unboxing throw.
     */
    @Override public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer event = (Composer)p1;
        ((Integer)p2).intValue();
        // Both variants do the same work.
        switch (variant) {
            case 0: {
                int delay = ChangedFlags.update(7);
                dispatcher.dispatch(key, event, delay);
                break;
            }
            default: {
                int delay = ChangedFlags.update(7);
                dispatcher.dispatch(key, event, delay);
                break;
            }
        }
        // The same value is returned for every variant.
        return Unit.INSTANCE;
    }
}
