/*
 * Hands callers the shared generated KSerializer instance for SignedPrekeyR.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class SignedPrekeyRSerializer {
  public final KSerializer serializer() {
    return SignedPrekeyR.$serializer.INSTANCE;
  }
}
