/*
 * Hands callers the shared generated KSerializer instance for AuthResult.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class AuthResultSerializer {
  public final KSerializer serializer() {
    return AuthResult.$serializer.INSTANCE;
  }
}
