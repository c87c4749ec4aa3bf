/*
 * Wraps one function so it can serve as an hq4: a(state) applies that function to the state it is
 * given. Equality, hashing and the string form all depend on the function alone.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComputedValueHolder implements hq4 {
    public final Function1 compute;

    public ComputedValueHolder(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public final Object a(androidx.compose.runtime.internal.a state) {
        // Nothing is cached, so each call runs compute again on the state passed in.
        return compute.invoke(state);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ComputedValueHolder))
            return false;
        ComputedValueHolder that = (ComputedValueHolder) other;
        // Equality uses the function's own equals, which for an ordinary lambda is identity, so
        // two separately created lambdas compare unequal.
        if (!this.compute.equals(that.compute))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }
}
