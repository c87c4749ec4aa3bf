/*
 * Returns the kotlinx serializer for Release, read from Release.$serializer.INSTANCE.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class ReleaseSerializer {
    public final KSerializer serializer() {
        return Release.$serializer.INSTANCE;
    }
}
