/*
 * Pairs an integer prekey id with a KeyPairB and serializes them under the element names "id" and
 * "kp". The "kp" element is delegated to KeyPairB.$serializer.INSTANCE. The layout and flow match
 * PqPrekey element for element and differ only in the nested pair type. The two share element
 * names but not a serial name, since this descriptor is named "app.milarel.e2e.Prekey".
 * deserialize gathers elements in any order, marks each in a bit mask and lets the mask
 * constructor reject the result if either is absent.
 */
package app.milarel.e2e;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


public final class Prekey {
    public static final PrekeyCompanion Companion = new PrekeyCompanion();

    public final KeyPairB keyPair;

    public final int prekeyId;

    // Used by the serializer; the mask tells which fields were read.
    public Prekey(int seenFields, int prekeyId, KeyPairB keyPair) {
        // Requires bit 0 (id) and bit 1 (kp). A structure holding only "id" yields mask 1, and 1 &
        // 3 = 1 is not 3, so construction stops with a missing-field error for "kp".
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, Prekey.$serializer.INSTANCE.getDescriptor());
            // The helper always throws, so this line is never reached. It ends the branch so
            // Java's rules for final fields are met.
            throw null;
        }
        this.prekeyId = prekeyId;
        this.keyPair = keyPair;
    }

    /**
     * Does no checks on keyPair. hashCode later calls keyPair.hashCode, so hashing needs keyPair
     * non-null.
     */
    public Prekey(int prekeyId, KeyPairB keyPair) {
        this.prekeyId = prekeyId;
        this.keyPair = keyPair;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Prekey)) {
            return false;
        }
        Prekey prekey = (Prekey) obj;
        if (this.prekeyId != prekey.prekeyId || !Intrinsics.areEqual(this.keyPair, prekey.keyPair)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same scheme as PqPrekey: the id's hash times 31 plus the pair's hash.
        return this.keyPair.hashCode() + (Integer.hashCode(this.prekeyId) * 31);
    }

    @Override
    public final String toString() {
        return "Prekey(id=" + this.prekeyId + ", kp=" + this.keyPair + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            int stable = 8;
            INSTANCE = new $serializer();
            $stable = stable;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.milarel.e2e.Prekey", INSTANCE, 2);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("kp", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Prekey) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Must stay aligned with the descriptor: IntSerializer for index 0 and the KeyPairB
            // serializer for index 1.
            return new KSerializer[]{IntSerializer.INSTANCE, KeyPairB.$serializer.INSTANCE};
        }

        @Override
        public final Prekey deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Holds the last "kp" read, which is passed back into decodeSerializableElement as the
            // previous value.
            KeyPairB keyPairB = null;
            boolean reading = true;
            int seenFields = 0;
            int prekeyId = 0;
            while (reading) {
                // -1 marks the end of the structure and is tested first, so the loop stops before
                // decoding anything further.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            keyPairB = (KeyPairB) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, KeyPairB.$serializer.INSTANCE, keyPairB);
                            seenFields |= 2;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        prekeyId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        seenFields |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            // Runs once the loop ends and before the mask check in the constructor. The structure
            // is therefore already closed even when construction then throws.
            compositeDecoder.endStructure(serialDescriptor);
            return new Prekey(seenFields, prekeyId, keyPairB);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Prekey prekey) {
            encoder.getClass();
            // Rejects a null prekey with NullPointerException before beginStructure, so no partial
            // structure is started.
            prekey.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeIntElement(serialDescriptor, 0, prekey.prekeyId);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, KeyPairB.$serializer.INSTANCE, prekey.keyPair);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
