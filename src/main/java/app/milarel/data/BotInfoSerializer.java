/*
 * Hands callers the shared generated KSerializer instance for BotInfo.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class BotInfoSerializer {
  public final KSerializer serializer() {
    return BotInfo.$serializer.INSTANCE;
  }
}
