/*
 * Returns the kotlinx serializer for Message, read from Message.$serializer.INSTANCE.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class MessageSerializer {
    public final KSerializer serializer() {
        return Message.$serializer.INSTANCE;
    }
}
