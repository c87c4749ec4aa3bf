/*
 * Hands callers the shared generated KSerializer instance for ScamResult.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class ScamResultSerializer {
  public final KSerializer serializer() {
    return ScamResult.$serializer.INSTANCE;
  }
}
