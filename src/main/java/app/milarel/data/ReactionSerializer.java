/*
 * Returns the kotlinx serializer for Reaction, read from Reaction.$serializer.INSTANCE.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class ReactionSerializer {
    public final KSerializer serializer() {
        return Reaction.$serializer.INSTANCE;
    }
}
