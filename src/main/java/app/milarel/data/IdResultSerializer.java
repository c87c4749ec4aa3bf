/*
 * Hands callers the shared generated KSerializer instance for IdResult.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class IdResultSerializer {
  public final KSerializer serializer() {
    return IdResult.$serializer.INSTANCE;
  }
}
