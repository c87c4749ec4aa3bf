/*
 * Hands callers the shared generated KSerializer instance for BotCreated.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class BotCreatedSerializer {
  public final KSerializer serializer() {
    return BotCreated.$serializer.INSTANCE;
  }
}
