/*
 * Returns the kotlinx serializer for Privacy, read from Privacy.$serializer.INSTANCE.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class PrivacySerializer {
    public final KSerializer serializer() {
        return Privacy.$serializer.INSTANCE;
    }
}
