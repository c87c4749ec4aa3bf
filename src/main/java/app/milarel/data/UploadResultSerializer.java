/*
 * Returns the kotlinx serializer for UploadResult, read from UploadResult.$serializer.INSTANCE.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class UploadResultSerializer {
    public final KSerializer serializer() {
        return UploadResult.$serializer.INSTANCE;
    }
}
