/*
 * Returns the kotlinx serializer for PqPrekeyR, read from PqPrekeyR.$serializer.INSTANCE.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class PqPrekeyRSerializer {
    public final KSerializer serializer() {
        return PqPrekeyR.$serializer.INSTANCE;
    }
}
