package unnamed;

import com.google.crypto.tink.subtle.AesGcmJce;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.bouncycastle.crypto.generators.Argon2BytesGenerator;
import org.bouncycastle.crypto.params.Argon2Parameters;

/**
 * Backup encryption keyed by a recovery code.
 *
 * <p>v2: Argon2id with explicit memory/iterations/parallelism, then AES-GCM.
 * {@code blob = "v2." + mKb + "." + t + "." + lane + "." + salt + "." + ct}.
 *
 * <p>v1 (decrypt only): PBKDF2-HMAC-SHA256 600000 iterations, then AES-GCM.
 * {@code blob = "v1." + salt + "." + ct}.
 *
 * <p>Recovery codes that are too predictable (keyboard walks, common choices, repeated
 * characters, simple sequences) are rejected by {@link #validateCode}.
 */
public final class BackupCipher {

    public static final BackupCipher INSTANCE = new BackupCipher();

    private static final String V2_AAD_PREFIX = "milarel-backup-v2|";
    private static final String V1_AAD = "milarel-backup-v1";

    /** Upper-cases the code, keeps only A-Z and 0-9, and takes the first six characters. */
    public static String normalize(String code) throws IOException {
        String upper = code.toUpperCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < upper.length(); i++) {
            char c = upper.charAt(i);
            if ((c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) sb.append(c);
        }
        // Characters past the sixth are dropped, so "K7P2QX99" and "k7p-2qx" both become "K7P2QX".
        // A shorter input yields fewer than six characters.
        return StringsKt.take(sb.toString(), 6);
    }

    /**
     * AAD for v2. It binds the Argon2 params written in the blob's header, so a blob whose
     * header was rewritten fails to decrypt.
     */
    public static byte[] v2Aad(int mKb, int t, int lane) {
        return (V2_AAD_PREFIX + mKb + "|" + t + "|" + lane).getBytes(Charsets.UTF_8);
    }

    public static byte[] deriveKey(byte[] salt, String code, int mKb, int t, int lane) throws IOException {
        Argon2Parameters params = new Argon2Parameters.Builder(Argon2Parameters.ARGON2_id)
                .withVersion(Argon2Parameters.ARGON2_VERSION_13)
                .withSalt(salt)
                .withMemoryAsKB(mKb)
                .withIterations(t)
                .withParallelism(lane)
                .build();
        // 32 bytes gives an AES-256 key for AesGcmJce.
        byte[] out = new byte[32];
        Argon2BytesGenerator gen = new Argon2BytesGenerator();
        gen.init(params);
        // The normalized code is hashed, so case and punctuation in the typed code do not change
        // the v2 key.
        gen.generateBytes(normalize(code).getBytes(Charsets.UTF_8), out);
        return out;
    }

    /** Encrypts with Argon2id (65536 KB, 3 iterations, 1 lane) and a random 16-byte salt. */
    public static String encrypt2(String code, byte[] plaintext) throws IOException, GeneralSecurityException {
        // These must stay within the ranges decrypt2 accepts (8192-262144 KB, 1-10, 1-4), or new
        // backups will not decrypt. They are written both into the header and into the AAD.
        final int mKb = 65536, t = 3, lane = 1;
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        // Tink's AesGcmJce puts its random nonce in front of the ciphertext, so ct carries it and
        // no nonce field is stored.
        byte[] ct = new AesGcmJce(deriveKey(salt, code, mKb, t, lane)).encrypt(plaintext, v2Aad(mKb, t, lane));
        return "v2." + mKb + "." + t + "." + lane + "." + Base64Strings.encodeBase64(salt) + "." + Base64Strings.encodeBase64(ct);
    }

    /** Decrypt a labeled backup. Dispatches on version prefix. Returns null on any failure. */
    public static byte[] decrypt2(String blob, String code) {
        try {
            // v1 reads parts 0-2 and v2 reads parts 0-5. A blob with fewer parts throws in get and
            // ends as null.
            List<String> p = StringsKt.split(blob, new String[]{"."}, false, 0);
            if ("v1".equals(p.get(0))) {
                byte[] salt = Base64Strings.decodeBase64(p.get(1)), ct = Base64Strings.decodeBase64(p.get(2));
                byte[] aad = V1_AAD.getBytes(Charsets.UTF_8);
                // Try the code as given, upper-cased and lower-cased.
                for (String attempt : CollectionsKt.toList(CollectionsKt.toSet(CollectionsKt.listOf(new String[]{
                        code, code.toUpperCase(Locale.ROOT), code.toLowerCase(Locale.ROOT)})))) {
                    try {
                        // Each variant costs a full 600000-iteration derivation. The distinct set
                        // keeps a code with no letters to one attempt.
                        SecretKeyFactory f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
                        // Unlike v2, v1 derives from the variant as typed, not normalized. 256
                        // bits gives a 32-byte key.
                        PBEKeySpec spec = new PBEKeySpec(attempt.toCharArray(), salt, 600_000, 256);
                        byte[] key = f.generateSecret(spec).getEncoded();
                        return new AesGcmJce(key).decrypt(ct, aad);
                    } catch (Throwable ignored) {} // wrong code variant; try the next
                }
                return null;
            } else if ("v2".equals(p.get(0))) {
                int mKb = Integer.parseInt(p.get(1)), t = Integer.parseInt(p.get(2)), lane = Integer.parseInt(p.get(3));
                // The ranges are checked before Argon2 runs, so a header cannot make derivation
                // use more than 262144 KB or 10 passes.
                if (mKb < 8192 || mKb > 262144
                        || t < 1 || t > 10
                        || lane < 1 || lane > 4)
                    throw new IllegalArgumentException("bad backup parameters");
                byte[] salt = Base64Strings.decodeBase64(p.get(4)), ct = Base64Strings.decodeBase64(p.get(5));
                return new AesGcmJce(deriveKey(salt, code, mKb, t, lane))
                        .decrypt(ct, v2Aad(mKb, t, lane));
            }
        } catch (Throwable ignored) {}
        return null;
    }

    public static final List<String> KEYBOARD_PATTERNS = CollectionsKt.listOf(new String[]{
            "QWERTYUIOP", "ASDFGHJKL", "ZXCVBNM", "1234567890",
            "1QAZ2WSX3EDC4RFV5TGB6YHN7UJM8IK9OL0P"});
    public static final Set<String> COMMON_CODES = SetsKt.setOf(new String[]{
            "ABC123", "123ABC", "ABC321", "321CBA", "XYZ123", "PASS12",
            "ADMIN1", "LOVE12", "QWE123", "123QWE", "ASD123", "ZXC123"});

    /** Entropy gate for the recovery code. Returns an error string, or {@code null} if acceptable. */
    public static String validateCode(String raw) {
        try {
            String s = BackupCipher.normalize(raw);
            // The second test rejects input that normalize altered by dropping or cutting
            // characters. "k7p-2qx" becomes "K7P2QX", which differs from "K7P-2QX".
            if (s.length() != 6
                    || !s.equals(raw.toUpperCase(Locale.ROOT))) {
                return "Use exactly 6 letters or digits.";
            }
            // s holds only A-Z and 0-9, so any non-letter is a digit.
            boolean hasLetter = false, hasDigit = false;
            for (int i = 0; i < s.length(); i++) {
                if (Character.isLetter(s.charAt(i))) hasLetter = true;
                else hasDigit = true;
            }
            if (!hasLetter || !hasDigit) return "Mix letters and digits, for example K7P2QX.";
            // For example, "A1A1A1" has only two distinct characters.
            if (StringsKt.toSet(s).size() <= 2) return "Too many repeated characters. Pick a less predictable code.";
            if (isSimpleSequence(s)) return "That's a simple sequence. Pick a less predictable code.";

            StringBuilder lb = new StringBuilder();
            for (int i = 0; i < s.length(); i++) { if (Character.isLetter(s.charAt(i))) lb.append(s.charAt(i)); }
            StringBuilder db = new StringBuilder();
            for (int i = 0; i < s.length(); i++) { if (Character.isDigit(s.charAt(i))) db.append(s.charAt(i)); }
            String letters = lb.toString();
            String digits = db.toString();
            // This applies only when all letters come before all digits or after them. A block
            // shorter than three counts as easy only if one character repeats, so "AAA123" fails
            // here while "AB1234" does not.
            if (s.equals(letters + digits) || s.equals(digits + letters)) {
                if ((isSimpleSequence(letters) || StringsKt.toSet(letters).size() == 1)
                        && (isSimpleSequence(digits) || StringsKt.toSet(digits).size() == 1)) {
                    return "That's too easy to guess (like ABC123). Pick a less predictable code.";
                }
            }

            if (COMMON_CODES.contains(s)) return "That code is too common. Pick a less predictable code.";
            if (containsKeyboardPattern(s)) return "That's a keyboard pattern. Pick a less predictable code.";
            // The first three characters are a keyboard run and the tail is a keyboard run or a simple sequence.
            if (containsKeyboardPattern(StringsKt.take(s, 3))
                    && (containsKeyboardPattern(StringsKt.drop(s, 3)) || isSimpleSequence(StringsKt.drop(s, 3)))) {
                return "That's a keyboard pattern. Pick a less predictable code.";
            }
            return null;
        } catch (Throwable thrown) {
            // normalize declares IOException, and validateCode declares none, so it is rethrown
            // unchecked.
            throw sneakyThrow(thrown);
        }
    }

    public static boolean isSimpleSequence(String s) {
        if (s.length() < 3) return false;
        // A step of 0 counts too, so "AAA" is a sequence just like "ABC" and "321".
        int diff = s.charAt(1) - s.charAt(0);
        if (diff != 1 && diff != -1 && diff != 0) return false;
        // Every neighbouring pair must step by the same amount.
        for (int i = 0; i + 1 < s.length(); i++) {
            if (s.charAt(i + 1) - s.charAt(i) != diff) return false;
        }
        return true;
    }

    public static boolean containsKeyboardPattern(String s) {
        for (String p : KEYBOARD_PATTERNS) {
            if (StringsKt.contains(p, s, false)
                    || StringsKt.contains(new StringBuilder(p).reverse().toString(), s, false)) return true;
        }
        return false;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
