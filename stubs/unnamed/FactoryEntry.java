// Stand-in for Coil's lazy component entry: gives the one factory it holds, as a list.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class FactoryEntry implements Function0<List<Object>> {
    private final Object factory;

    public FactoryEntry(Object factory, int kind) {
        this.factory = factory;
    }

    @Override
    public List<Object> invoke() {
        return CollectionsKt.listOf(factory);
    }
}
