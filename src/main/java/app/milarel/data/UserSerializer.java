/*
 * Returns the kotlinx serializer for User, read from User.$serializer.INSTANCE.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class UserSerializer {
    public final KSerializer serializer() {
        return User.$serializer.INSTANCE;
    }
}
