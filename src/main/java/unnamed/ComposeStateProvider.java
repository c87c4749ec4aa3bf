/*
 * Creates a StateRecord for each value and marks whether that value is null; the callback is
 * passed to ProviderBase.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposeStateProvider
extends ProviderBase {
    @Override
    public final StateRecord create(Object value) {
        return new StateRecord(this, value, value == null, null, false);
    }

    public ComposeStateProvider(Function0 callback) {
        super(callback);
    }
}
