package unnamed;

import java.util.Base64;

public abstract class Base64Strings {
    public static final g22 lazyDefault = NoteIcons.g(new ud3(4));

    public static final String encodeBase64(byte[] bytes) {
        bytes.getClass();
        String encoded = Base64.getEncoder().encodeToString(bytes);
        encoded.getClass();
        return encoded;
    }

    /**
     * Null input throws NullPointerException. Malformed Base64 throws IllegalArgumentException
     * from the basic decoder.
     */
    public static final byte[] decodeBase64(String str) {
        str.getClass();
        byte[] decoded = Base64.getDecoder().decode(str);
        decoded.getClass();
        return decoded;
    }
}
