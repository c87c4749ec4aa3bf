/*
 * Returns the kotlinx serializer for OtpVerify, read from OtpVerify.$serializer.INSTANCE.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class OtpVerifySerializer {
    public final KSerializer serializer() {
        return OtpVerify.$serializer.INSTANCE;
    }
}
