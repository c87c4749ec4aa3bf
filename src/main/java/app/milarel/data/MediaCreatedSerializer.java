/*
 * Returns the kotlinx serializer for MediaCreated, read from MediaCreated.$serializer.INSTANCE.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class MediaCreatedSerializer {
    public final KSerializer serializer() {
        return MediaCreated.$serializer.INSTANCE;
    }
}
