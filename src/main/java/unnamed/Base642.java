/*
 * Holds the standard Base64 alphabet as UTF-8 bytes in ALPHABET, where index i gives the character
 * for the 6-bit value i.
 */
package unnamed;

import okio.ByteString;

public abstract class Base642 {

    public static final byte[] ALPHABET;

    static {
        ByteString.Companion support = ByteString.Companion;
        // Holds the 64 characters A to Z, a to z, 0 to 9, '+' and '/'.
        ALPHABET = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").getData$okio();
        // URL-safe alphabet; the result is not kept.
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }

}
