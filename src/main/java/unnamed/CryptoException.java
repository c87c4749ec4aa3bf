package unnamed;

/** A refused key, prekey or ciphertext in the e2e code; checked, as its throwers declare it. */
public final class CryptoException extends Exception {
    public CryptoException(String message) {
        super(message);
    }
}
