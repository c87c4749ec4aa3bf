/*
 * Returns the kotlinx serializer for TextResult, read from TextResult.$serializer.INSTANCE.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class TextResultSerializer {
    public final KSerializer serializer() {
        return TextResult.$serializer.INSTANCE;
    }
}
