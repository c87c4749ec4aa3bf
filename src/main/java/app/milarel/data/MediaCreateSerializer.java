/*
 * Returns the kotlinx serializer for MediaCreate, read from MediaCreate.$serializer.INSTANCE.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class MediaCreateSerializer {
    public final KSerializer serializer() {
        return MediaCreate.$serializer.INSTANCE;
    }
}
