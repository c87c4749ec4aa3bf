package unnamed;

import kotlin.jvm.functions.Function1;

public interface TypedKeyProvider {
    public Function1 getKey();

    /**
     * Implementers need only getKey; the type defaults to Converter.intToNull.
     */
    public default Function1 getType() {
        return Converter.intToNull;
    }
}
