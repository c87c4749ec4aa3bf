package app.milarel.e2e;

import com.google.crypto.tink.subtle.X25519;

import kotlinx.serialization.KSerializer;

import unnamed.Base64Strings;


public final class KeyPairBCompanion {
  /**
   * Both keys are encoded with Base64Strings. Any checked exception from Tink, such as
   * InvalidKeyException, is rethrown unwrapped.
   */
  public static KeyPairB generate() {
    try {
      byte[] priv = X25519.generatePrivateKey();
      byte[] pub  = X25519.publicFromPrivate(priv);
      return new KeyPairB(Base64Strings.encodeBase64(priv), Base64Strings.encodeBase64(pub));
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public KSerializer<KeyPairB> serializer() { return KeyPairB.$serializer.INSTANCE; }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
