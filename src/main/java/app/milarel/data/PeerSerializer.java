/*
 * Returns the kotlinx serializer for Peer, read from Peer.$serializer.INSTANCE.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class PeerSerializer {
    public final KSerializer serializer() {
        return Peer.$serializer.INSTANCE;
    }
}
