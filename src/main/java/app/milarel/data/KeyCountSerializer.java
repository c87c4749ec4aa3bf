/*
 * Returns the kotlinx serializer for KeyCount, read from KeyCount.$serializer.INSTANCE.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class KeyCountSerializer {
    public final KSerializer serializer() {
        return KeyCount.$serializer.INSTANCE;
    }
}
