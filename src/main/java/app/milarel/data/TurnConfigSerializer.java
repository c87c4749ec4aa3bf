/*
 * Returns the kotlinx serializer for TurnConfig, read from TurnConfig.$serializer.INSTANCE.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class TurnConfigSerializer {
    public final KSerializer serializer() {
        return TurnConfig.$serializer.INSTANCE;
    }
}
