/*
 * Keeps a numbered set of AES-GCM keys and uses the current one to seal strings into the form
 * "a2.<generation>.<base64>". It still opens unprefixed strings with generation 1. The keys map
 * stores base64 key bytes under decimal generation strings, and keyBytes turns a generation into
 * raw bytes for both encrypt and decrypt. rotateKey adds the next generation and makes it current.
 * Later encrypt calls then use the new key, while decrypt keeps reading older generations from
 * each string's prefix. The nested $serializer writes the three fields and leaves out any that
 * still hold their default.
 */
package app.milarel.e2e;

import com.google.crypto.tink.subtle.AesGcmJce;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.Base64Strings;
import unnamed.CryptoException;

public final class ArchiveKeyring {
    public static final ArchiveKeyringCompanion Companion = new ArchiveKeyringCompanion();
    /**
     * Slot 1 lazily builds the String-to-String map serializer used for keys; slots 0 and 2 stay
     * null because the int and boolean elements use fixed serializers. In PUBLICATION mode, racing
     * threads may each build one, but only the first result is kept.
     */
    public static final Lazy[] mapSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)), null};
    /**
     * Generation that encrypt seals with; becomes 1 when the element is absent from serialized
     * input.
     */
    public int currentId;
    /**
     * Maps a decimal generation string to base64 key bytes; rotateKey ignores entries whose key
     * isn't an integer, but those entries are still serialized.
     */
    public final Map keys;
    /**
     * Cleared by rotateKey and true when the element is absent from input; encrypt and decrypt
     * never read it.
     */
    public boolean legacyOnly;

    /**
     * Element indices 0, 1 and 2 stand for current, keys and legacyOnly, and the descriptor,
     * deserialize, serialize and the mask bits must all agree on this numbering.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor k = new PluginGeneratedSerialDescriptor("app.milarel.e2e.ArchiveKeyring", INSTANCE, 3);
            // Passing true marks each element optional, so input may omit any of them and the mask
            // constructor supplies the default.
            k.addElement("current", true);
            k.addElement("keys", true);
            k.addElement("legacyOnly", true);
            descriptor = k;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = ArchiveKeyring.mapSerializers;
            KSerializer kSerializer = (KSerializer) serializers[1].getValue();
            return new KSerializer[]{IntSerializer.INSTANCE, kSerializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public final ArchiveKeyring deserialize(Decoder decoder) {
            // getClass serves as a null check: a null decoder throws NullPointerException here.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = ArchiveKeyring.mapSerializers;
            Map keys = null;
            boolean reading = true;
            boolean legacyOnly = false;
            int current = 0;
            // Records which elements arrived: bit 1 for current, bit 2 for keys, bit 4 for
            // legacyOnly.
            int mask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // The decoder returns -1 at the end of the structure, which stops the loop;
                // elements may arrive in any order.
                if (index != -1) {
                    if (index == 0) {
                        current = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        // The map read so far is passed as the previous value, so a repeated keys
                        // element is decoded with it in hand.
                        keys = (Map) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), keys);
                        mask |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        legacyOnly = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                        mask |= 4;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input holding only keys gives mask 2, so current becomes 1 and legacyOnly
            // becomes true.
            return new ArchiveKeyring(mask, current, keys, legacyOnly);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ArchiveKeyring archiveKeyring) {
            encoder.getClass();
            archiveKeyring.getClass();
            Map map = archiveKeyring.keys;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] serializers = ArchiveKeyring.mapSerializers;
            // Each element is written when the encoder is set to encode defaults or when its value
            // differs from the default; current is left out only when it equals 1.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || archiveKeyring.currentId != 1) {
                compositeEncoder.encodeIntElement(serialDescriptor, 0, archiveKeyring.currentId);
            }
            // The new LinkedHashMap exists only for the comparison: because Map equality is by
            // content, any empty keys map counts as the default and is skipped.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(map, new LinkedHashMap())) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), map);
            }
            // Written only when false, unless defaults are forced, because true is what the
            // constructor fills in when the element is missing.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !archiveKeyring.legacyOnly) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 2, archiveKeyring.legacyOnly);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge; an argument that isn't an ArchiveKeyring fails with
            // ClassCastException.
            serialize(encoder, (ArchiveKeyring) o);
        }
    }

    /**
     * Called by deserialize. Each clear mask bit replaces its field with the default: current 1, a
     * new empty LinkedHashMap, or legacyOnly true. For example, mask 5 keeps current and
     * legacyOnly but starts with no keys.
     */
    public ArchiveKeyring(int mask, int current, Map map, boolean legacyOnly) {
        this.currentId = (mask & 1) == 0 ? 1 : current;
        if ((mask & 2) == 0) {
            this.keys = new LinkedHashMap();
        } else {
            this.keys = map;
        }
        if ((mask & 4) == 0) {
            this.legacyOnly = true;
        } else {
            this.legacyOnly = legacyOnly;
        }
    }

    /**
     * Looks up the generation as its decimal string, so 2 becomes "2", and base64-decodes the
     * stored value; an unknown generation gives null.
     */
    public final byte[] keyBytes(int generation) {
        String str = (String) this.keys.get(String.valueOf(generation));
        return str != null ? Base64Strings.decodeBase64(str) : null;
    }

    /**
     * Returns the UTF-8 plaintext, or null when splitting, number parsing, key lookup, base64
     * decoding or GCM authentication fails. area, field and context must match the values passed
     * to encrypt. A null field, context or ciphertext throws NullPointerException before the try,
     * so that case is not turned into null.
     */
    public final String decrypt(String area, String field, String context, String ciphertext) {
        Object result;
        Object plaintext;
        field.getClass();
        context.getClass();
        ciphertext.getClass();
        try {
            // Versioned format: "a2.<key generation>.<base64 ciphertext>"
            if (StringsKt.startsWith(ciphertext, "a2.", false)) {
                // The limit of 3 keeps everything after the second dot as one payload: "a2.4.QUJD"
                // splits into "a2", "4" and "QUJD". Shorter inputs such as "a2." or "a2.4" throw
                // on the lookups below and end as null.
                List parts = StringsKt.split(ciphertext, new String[]{"."}, false, 3);
                int generation = Integer.parseInt((String) parts.get(1));
                // requireNonNull turns an unknown generation into a NullPointerException, which
                // the catch maps to null.
                AesGcmJce aesGcmJce = new AesGcmJce(Objects.requireNonNull(keyBytes(generation)));
                byte[] bytes = Base64Strings.decodeBase64((String) parts.get(2));
                ArchiveKeyringCompanion archiveKeyringCompanion = Companion;
                archiveKeyringCompanion.getClass();
                // These bytes must equal the ones encrypt built from the same generation, area,
                // field and context, or GCM decryption rejects the ciphertext.
                byte[] associatedData = ArchiveKeyringCompanion.archiveBytes(generation, area, field, context);
                byte[] decrypted = aesGcmJce.decrypt(bytes, associatedData);
                decrypted.getClass();
                plaintext = new String(decrypted, Charsets.UTF_8);
            } else {
                // Legacy format: first key, context bytes as associated data
                AesGcmJce legacyAesGcmJce = new AesGcmJce(Objects.requireNonNull(keyBytes(1)));
                // A legacy string is plain base64 and is always opened with generation 1; area and
                // field play no part on this path.
                byte[] legacyBytes = Base64Strings.decodeBase64(ciphertext);
                byte[] contextBytes = context.getBytes(Charsets.UTF_8);
                contextBytes.getClass();
                // On this path, only the UTF-8 bytes of context act as associated data.
                byte[] legacyDecrypted = legacyAesGcmJce.decrypt(legacyBytes, contextBytes);
                legacyDecrypted.getClass();
                plaintext = new String(legacyDecrypted, Charsets.UTF_8);
            }
            result = plaintext;
        } catch (Throwable th) {
            // Any failure comes out as null.
            result = null;
        }
        return (String) result;
    }

    /**
     * Creates generation max+1 over the keys that parse as integers. For example, keys "1", "3"
     * and "x" give 4, and an empty map gives 1. The new 32-byte key from SecureRandom is stored as
     * base64 and becomes current. Older keys stay in the map, so their ciphertexts still decrypt.
     */
    public final void rotateKey() {
        Map map = this.keys;
        ArrayList arrayList = new ArrayList();
        for (Object obj : map.keySet()) {
            // A non-numeric key is skipped instead of failing the rotation.
            Integer generation = StringsKt.toIntOrNull((String) obj);
            if (generation != null) {
                arrayList.add(generation);
            }
        }
        Integer maxOrNull = CollectionsKt.maxOrNull((Iterable<Integer>) arrayList);
        int latest = maxOrNull != null ? maxOrNull.intValue() : 0;
        String generationKey = String.valueOf(latest + 1);
        // A 32-byte key makes AesGcmJce run AES-256.
        byte[] keyMaterial = new byte[32];
        new SecureRandom().nextBytes(keyMaterial);
        map.put(generationKey, Base64Strings.encodeBase64(keyMaterial));
        this.currentId = latest + 1;
        // Only this method changes legacyOnly, and it always sets it to false.
        this.legacyOnly = false;
    }

    /**
     * Seals the UTF-8 plaintext under the current generation and returns "a2.", the generation, a
     * dot and the base64 ciphertext; with currentId 2 the result starts "a2.2.". AesGcmJce draws a
     * random IV on each call, so equal inputs give different outputs.
     */
    public final String encrypt(String area, String field, String context, String plaintext) {
        try {
            field.getClass();
            context.getClass();
            plaintext.getClass();
            // A keyring built from defaults has currentId 1 and no keys, so this throws until a
            // key exists under the current generation, for example after rotateKey.
            byte[] key = keyBytes(this.currentId);
            if (key == null) {
                throw new CryptoException("no archive key");
            }
            int generation = this.currentId;
            AesGcmJce aesGcmJce = new AesGcmJce(key);
            byte[] bytes = plaintext.getBytes(Charsets.UTF_8);
            bytes.getClass();
            ArchiveKeyringCompanion archiveKeyringCompanion = Companion;
            int currentGeneration = this.currentId;
            archiveKeyringCompanion.getClass();
            byte[] associatedData = ArchiveKeyringCompanion.archiveBytes(currentGeneration, area, field, context);
            // The generation, area, field and context bound in here must be passed unchanged to
            // decrypt.
            byte[] encrypted = aesGcmJce.encrypt(bytes, associatedData);
            encrypted.getClass();
            return "a2." + generation + "." + Base64Strings.encodeBase64(encrypted);
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword is there only for the compiler. Checked
            // Tink exceptions and CryptoException leave unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArchiveKeyring)) {
            return false;
        }
        ArchiveKeyring archiveKeyring = (ArchiveKeyring) other;
        if (this.currentId != archiveKeyring.currentId || !Intrinsics.areEqual(this.keys, archiveKeyring.keys) || this.legacyOnly != archiveKeyring.legacyOnly) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares: (31 * currentId + keys hash) * 31 +
        // legacyOnly hash.
        return Boolean.hashCode(this.legacyOnly) + ((this.keys.hashCode() + (Integer.hashCode(this.currentId) * 31)) * 31);
    }

    @Override
    public final String toString() {
        int current = this.currentId;
        Map map = this.keys;
        boolean legacy = this.legacyOnly;
        StringBuilder sb = new StringBuilder();
        sb.append("ArchiveKeyring(current=");
        sb.append(current);
        sb.append(", keys=");
        sb.append(map);
        sb.append(", legacyOnly=");
        sb.append(legacy);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores the given map itself, not a copy, so later changes to that map show in this keyring;
     * it applies no defaults and no null checks.
     */
    public ArchiveKeyring(int currentId, LinkedHashMap keys, boolean legacyOnly) {
        this.currentId = currentId;
        this.keys = keys;
        this.legacyOnly = legacyOnly;
    }

    // Rethrows checked exceptions from Tink without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Under type erasure the cast is unchecked, so the original throwable, checked or not, is
        // thrown as-is.
        throw (T) thrown;
    }
}
