/*
 * Hands callers the shared generated KSerializer instance for IceServer.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class IceServerSerializer {
  public final KSerializer serializer() {
    return IceServer.$serializer.INSTANCE;
  }
}
