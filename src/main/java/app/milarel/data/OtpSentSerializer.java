/*
 * Returns the kotlinx serializer for OtpSent, read from OtpSent.$serializer.INSTANCE.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class OtpSentSerializer {
    public final KSerializer serializer() {
        return OtpSent.$serializer.INSTANCE;
    }
}
