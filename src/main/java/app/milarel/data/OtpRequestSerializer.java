/*
 * Returns the kotlinx serializer for OtpRequest, read from OtpRequest.$serializer.INSTANCE.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class OtpRequestSerializer {
    public final KSerializer serializer() {
        return OtpRequest.$serializer.INSTANCE;
    }
}
