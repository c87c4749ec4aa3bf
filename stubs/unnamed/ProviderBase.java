// Stand-in for Compose's ProvidableCompositionLocal: a composition local with the factory of its default value.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ProviderBase {
    private final Function0 defaultFactory;
    private Object defaultValue;
    private boolean made;

    public ProviderBase(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public abstract StateRecord create(Object value);

    final Object defaultValue() {
        if (!made) {
            defaultValue = defaultFactory.invoke();
            made = true;
        }
        return defaultValue;
    }
}
