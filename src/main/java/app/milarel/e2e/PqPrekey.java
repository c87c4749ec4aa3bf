/*
 * Pairs an integer prekey id with a PqKeyPairB and serializes them as a structure with elements
 * "id" and "kp". The "kp" element is written and read by PqKeyPairB.$serializer. deserialize
 * collects both elements into locals, marks each in a bit mask and passes the mask to the checking
 * constructor, so a missing element fails only after the whole structure has been read. Equality
 * compares the id and the nested pair by value.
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


public final class PqPrekey {
    public static final PqPrekeyCompanion Companion = new PqPrekeyCompanion();

    public final PqKeyPairB keyPair;

    public final int prekeyId;

    // Used by the serializer; the mask tells which fields were read.
    public PqPrekey(int seenFields, int prekeyId, PqKeyPairB keyPair) {
        // Bit 0 stands for the id and bit 1 for the key pair. With a mask of 2 (only "kp" seen), 2
        // & 3 = 2, so the error reports "id" as missing. This check is also why the placeholder id
        // of 0 from the decode loop never ends up in an object.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, PqPrekey.$serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. This line only closes the branch for
            // Java's definite-assignment rules on the final fields.
            throw null;
        }
        this.prekeyId = prekeyId;
        this.keyPair = keyPair;
    }

    public PqPrekey(int prekeyId, PqKeyPairB keyPair) {
        this.prekeyId = prekeyId;
        this.keyPair = keyPair;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PqPrekey)) {
            return false;
        }
        PqPrekey pqPrekey = (PqPrekey) obj;
        if (this.prekeyId != pqPrekey.prekeyId || !Intrinsics.areEqual(this.keyPair, pqPrekey.keyPair)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the id's hash by 31 and adds the pair's hash. It relies on
        // PqKeyPairB.hashCode, which stays consistent with the pair-by-value comparison in equals.
        return this.keyPair.hashCode() + (Integer.hashCode(this.prekeyId) * 31);
    }

    @Override
    public final String toString() {
        // Prints the nested pair through PqKeyPairB.toString.
        return "PqPrekey(id=" + this.prekeyId + ", kp=" + this.keyPair + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            int stable = 8;
            INSTANCE = new $serializer();
            $stable = stable;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.milarel.e2e.PqPrekey", INSTANCE, 2);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("kp", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PqPrekey) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 1 uses the pair's own serializer, so nested encoding and decoding go through
            // PqKeyPairB's element handling and its mask check.
            return new KSerializer[]{IntSerializer.INSTANCE, PqKeyPairB.$serializer.INSTANCE};
        }

        @Override
        public final PqPrekey deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Starts as null and is passed as the previous value to decodeSerializableElement, so
            // a repeated "kp" element is handed the pair read before it.
            PqKeyPairB pqKeyPairB = null;
            boolean reading = true;
            int seenFields = 0;
            int prekeyId = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // Decoding the nested pair runs PqKeyPairB's own missing-field check,
                            // so a "kp" that lacks "priv" or "pub" fails inside this call.
                            pqKeyPairB = (PqKeyPairB) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, PqKeyPairB.$serializer.INSTANCE, pqKeyPairB);
                            seenFields |= 2;
                        } else {
                            // Rejects any index beyond the two declared elements rather than
                            // skipping it.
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
            // Closes the structure opened by beginStructure. The constructor call after it is
            // where missing elements are reported.
            compositeDecoder.endStructure(serialDescriptor);
            return new PqPrekey(seenFields, prekeyId, pqKeyPairB);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PqPrekey pqPrekey) {
            encoder.getClass();
            pqPrekey.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Always writes both elements, id first, matching the descriptor indices.
            compositeEncoder.encodeIntElement(serialDescriptor, 0, pqPrekey.prekeyId);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, PqKeyPairB.$serializer.INSTANCE, pqPrekey.keyPair);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
