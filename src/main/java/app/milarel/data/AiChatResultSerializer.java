/*
 * Hands callers the shared generated KSerializer instance for AiChatResult.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class AiChatResultSerializer {
  public final KSerializer serializer() {
    return AiChatResult.$serializer.INSTANCE;
  }
}
