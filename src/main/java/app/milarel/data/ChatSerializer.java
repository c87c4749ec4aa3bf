/*
 * Hands callers the shared generated KSerializer instance for Chat.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class ChatSerializer {
  public final KSerializer serializer() {
    return Chat.$serializer.INSTANCE;
  }
}
