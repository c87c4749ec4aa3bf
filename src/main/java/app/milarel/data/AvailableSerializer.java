/*
 * Hands callers the shared generated KSerializer instance for Available.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class AvailableSerializer {
  public final KSerializer serializer() {
    return Available.$serializer.INSTANCE;
  }
}
