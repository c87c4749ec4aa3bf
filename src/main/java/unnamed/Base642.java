package unnamed;

/**
 * Standard Base64 alphabet: each 6-bit value from 0 to 63 indexes one byte here.
 */
public abstract class Base642 {

    public static final byte[] ALPHABET;

    static {
        ByteStringSupport support = ByteStringSupport.INSTANCE;
        ALPHABET = ByteStrings.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        // URL-safe alphabet; the result is not kept.
        ByteStrings.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }

}
