/*
 * Returns the kotlinx serializer for Topic, read from Topic.$serializer.INSTANCE.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class TopicSerializer {
    public final KSerializer serializer() {
        return Topic.$serializer.INSTANCE;
    }
}
