/*
 * Hands callers the shared generated KSerializer instance for Replies.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class RepliesSerializer {
  public final KSerializer serializer() {
    return Replies.$serializer.INSTANCE;
  }
}
