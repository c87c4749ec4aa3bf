// Stand-in for Compose's StaticProvidableCompositionLocal.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StaticCompositionLocal extends ProviderBase {
    public StaticCompositionLocal(Function0 defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public StateRecord create(Object value) {
        // The null flag and canOverride are passed here, but this stub's StateRecord keeps
        // neither, unlike Compose's ProvidedValue.
        return new StateRecord(this, value, value == null, null, true);
    }
}
