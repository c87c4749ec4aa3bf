/*
 * Hands callers the shared generated KSerializer instance for SendBody.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class SendBodySerializer {
  public final KSerializer serializer() {
    return SendBody.$serializer.INSTANCE;
  }
}
