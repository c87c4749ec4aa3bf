/*
 * Holds one key pair as two strings, private and public. It also carries a kotlinx.serialization
 * serializer that writes and reads the pair as a two-element structure named "priv" and "pub".
 * Objects come either from the two-argument constructor or from $serializer.deserialize.
 * deserialize records each element it reads in a bit mask and passes that mask to the mask
 * constructor, which checks that both elements were present. PqPrekey nests this type as its "kp"
 * element through $serializer.INSTANCE, and equality and hashing cover both strings.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringConcat;


public final class PqKeyPairB {
    public static final PqKeyPairBCompanion Companion = new PqKeyPairBCompanion();

    public final String privateKey;

    public final String publicKey;

    // Used by the serializer; the mask tells which fields were read.
    public PqKeyPairB(int seenFields, String privateKey, String publicKey) {
        // Bit 0 stands for privateKey and bit 1 for publicKey, so both bits must be set. For
        // example, a mask of 1 (only "priv" was read) gives 1 & 3 = 1, which is not 3, so a
        // missing-field error naming "pub" is raised.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, PqKeyPairB.$serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. This line only ends the branch, so Java
            // accepts the constructor without the final fields being assigned on this path.
            throw null;
        }
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    /**
     * Does no checks on either argument. The missing-element check exists only on the serializer
     * path through the mask constructor.
     */
    public PqKeyPairB(String privateKey, String publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PqKeyPairB)) {
            return false;
        }
        PqKeyPairB pqKeyPairB = (PqKeyPairB) obj;
        if (!Intrinsics.areEqual(this.privateKey, pqKeyPairB.privateKey) || !Intrinsics.areEqual(this.publicKey, pqKeyPairB.publicKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies privateKey's hash by 31 and adds publicKey's hash, using the same two fields
        // that equals compares. Both fields are dereferenced here, so hashing needs them non-null.
        return this.publicKey.hashCode() + (this.privateKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("PqKeyPairB(priv=", this.privateKey, ", pub=", this.publicKey, ")");
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            int stable = 8;
            INSTANCE = new $serializer();
            $stable = stable;
            // This element order fixes the indices used everywhere below: 0 is "priv" and 1 is
            // "pub". The false flags mark both as required, which matches the mask check in the
            // constructor.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.milarel.e2e.PqKeyPairB", INSTANCE, 2);
            generatedDescriptor.addElement("priv", false);
            generatedDescriptor.addElement("pub", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PqKeyPairB) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final PqKeyPairB deserialize(Decoder decoder) {
            // getClass serves as a null check and throws NullPointerException when decoder is
            // null.
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String privateKey = null;
            boolean reading = true;
            int seenFields = 0;
            String publicKey = null;
            // The format decides the order of elements, and decodeElementIndex returns -1 once
            // none remain. A repeated index overwrites the earlier value and sets the same bit
            // again. Any index other than 0 or 1 throws UnknownFieldException.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            publicKey = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seenFields |= 2;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        privateKey = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            // Closes the structure opened by beginStructure. The mask is checked only after this,
            // when the constructor runs.
            compositeDecoder.endStructure(serialDescriptor);
            return new PqKeyPairB(seenFields, privateKey, publicKey);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PqKeyPairB pqKeyPairB) {
            encoder.getClass();
            // Rejects a null pair before any structure is begun.
            pqKeyPairB.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Writes both elements in index order every time, since neither has a default to skip.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, pqKeyPairB.privateKey);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, pqKeyPairB.publicKey);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
