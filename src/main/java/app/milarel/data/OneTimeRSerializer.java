/*
 * Returns the kotlinx serializer for OneTimeR, read from OneTimeR.$serializer.INSTANCE.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class OneTimeRSerializer {
    public final KSerializer serializer() {
        return OneTimeR.$serializer.INSTANCE;
    }
}
