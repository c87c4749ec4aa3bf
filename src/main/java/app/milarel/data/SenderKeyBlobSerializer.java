/*
 * Hands callers the shared generated KSerializer instance for SenderKeyBlob.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class SenderKeyBlobSerializer {
  public final KSerializer serializer() {
    return SenderKeyBlob.$serializer.INSTANCE;
  }
}
