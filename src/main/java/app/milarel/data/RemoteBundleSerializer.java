/*
 * Returns the kotlinx serializer for RemoteBundle, read from RemoteBundle.$serializer.INSTANCE.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class RemoteBundleSerializer {
    public final KSerializer serializer() {
        return RemoteBundle.$serializer.INSTANCE;
    }
}
