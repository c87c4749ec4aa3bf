package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function2;

/**
 * Identity element for context composition. plus returns the other context, minusKey returns this,
 * get is always null, and fold returns initial unchanged.
 */
public final class EmptyContext implements ExecutionContext, Serializable {
    public static final EmptyContext instance = new EmptyContext();

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return context;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return this;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
