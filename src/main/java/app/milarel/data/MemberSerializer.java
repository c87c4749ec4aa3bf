/*
 * Returns the kotlinx serializer for Member, read from Member.$serializer.INSTANCE.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class MemberSerializer {
    public final KSerializer serializer() {
        return Member.$serializer.INSTANCE;
    }
}
