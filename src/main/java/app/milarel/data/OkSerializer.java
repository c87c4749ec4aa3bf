/*
 * Returns the kotlinx serializer for Ok, read from Ok.$serializer.INSTANCE.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class OkSerializer {
    public final KSerializer serializer() {
        return Ok.$serializer.INSTANCE;
    }
}
