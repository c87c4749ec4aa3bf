/*
 * Derives a short fingerprint string from an X3dhHeader's ik and returns the TrustBook serializer.
 */
package app.milarel.e2e;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;

import unnamed.Base64Strings;

public final class TrustBookCompanion {
  /** First 22 characters of the encoded SHA-256 over the long-term identity key ik. */
  public static String fingerprint(X3dhHeader header) throws NoSuchAlgorithmException {
    MessageDigest digest = MessageDigest.getInstance("SHA-256");
    // Hashes the UTF-8 bytes of the ik text as stored, not any decoded key bytes, so a different
    // encoding of the same key gives a different fingerprint.
    byte[] raw = digest.digest(header.ik.getBytes(Charsets.UTF_8));
    return StringsKt.take(Base64Strings.encodeBase64(raw), 22);
  }

  public KSerializer<TrustBook> serializer() { return TrustBook.$serializer.INSTANCE; }
}
