/*
 * Bundles a chain key, an iteration counter and a signing key pair, and serializes them as four
 * required elements: "chainKey", "iteration", "sigPriv" and "sigPub". deserialize reads the
 * elements in whatever order the format gives them and tracks them in a four-bit mask. It hands
 * everything to the mask constructor, which rejects the structure unless all four arrived. The two
 * constructors take their arguments in different orders, so callers must match each signature
 * exactly. Equality and hashing cover all four fields.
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
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HashCodes;


public final class SenderKey {
    public static final SenderKeyCompanion Companion = new SenderKeyCompanion();

    public final String chainKey;

    public final int iteration;

    public final String signingPrivateKey;

    public final String signingPublicKey;

    // Used by the serializer; the mask tells which fields were read.
    public SenderKey(String chainKey, int seenFields, String signingPrivateKey, int iteration, String signingPublicKey) {
        // 15 covers bits 0 to 3, one bit per element. For example, a structure without "sigPub"
        // yields mask 7, and 7 & 15 = 7 is not 15, so a missing-field error is raised.
        if (15 != (seenFields & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, SenderKey.$serializer.INSTANCE.getDescriptor());
            // The helper always throws. This line only ends the branch so Java's rules for final
            // fields are met.
            throw null;
        }
        this.chainKey = chainKey;
        this.iteration = iteration;
        this.signingPrivateKey = signingPrivateKey;
        this.signingPublicKey = signingPublicKey;
    }

    /**
     * Takes iteration first, then chainKey. signingPrivateKey and signingPublicKey are
     * null-checked through getClass, but chainKey is not.
     */
    public SenderKey(int iteration, String chainKey, String signingPrivateKey, String signingPublicKey) {
        signingPrivateKey.getClass();
        signingPublicKey.getClass();
        this.chainKey = chainKey;
        this.iteration = iteration;
        this.signingPrivateKey = signingPrivateKey;
        this.signingPublicKey = signingPublicKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SenderKey)) {
            return false;
        }
        SenderKey senderKey = (SenderKey) obj;
        if (!Intrinsics.areEqual(this.chainKey, senderKey.chainKey) || this.iteration != senderKey.iteration || !Intrinsics.areEqual(this.signingPrivateKey, senderKey.signingPrivateKey) || !Intrinsics.areEqual(this.signingPublicKey, senderKey.signingPublicKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds chainKey, iteration and signingPrivateKey through the HashCodes helpers with
        // multiplier 31, then adds the signingPublicKey hash. These are the same fields equals
        // compares, so equal objects hash alike. chainKey.hashCode is called directly, so hashing
        // needs chainKey non-null.
        return this.signingPublicKey.hashCode() + HashCodes.mixString(HashCodes.hashInt(this.iteration, this.chainKey.hashCode() * 31, 31), 31, this.signingPrivateKey);
    }

    @Override
    public final String toString() {
        return "SenderKey(chainKey=" + this.chainKey + ", iteration=" + this.iteration + ", sigPriv=" + this.signingPrivateKey + ", sigPub=" + this.signingPublicKey + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            int stable = 8;
            INSTANCE = new $serializer();
            $stable = stable;
            // Indices 0 to 3 follow this order, and element i sets bit 1 << i in deserialize. All
            // four elements are marked required.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.milarel.e2e.SenderKey", INSTANCE, 4);
            generatedDescriptor.addElement("chainKey", false);
            generatedDescriptor.addElement("iteration", false);
            generatedDescriptor.addElement("sigPriv", false);
            generatedDescriptor.addElement("sigPub", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SenderKey) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Serializer types match the descriptor order: string, int, string, string.
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer};
        }

        @Override
        public final SenderKey deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String signingPrivateKey = null;
            boolean reading = true;
            int seenFields = 0;
            int iteration = 0;
            String signingPublicKey = null;
            String chainKey = null;
            // The nested branches dispatch on indices 0 to 3. -1 ends the loop, an index outside
            // that range throws UnknownFieldException, and a repeated index overwrites its earlier
            // value.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                signingPrivateKey = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                                seenFields |= 4;
                            } else if (index == 3) {
                                signingPublicKey = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                                seenFields |= 8;
                            } else {
                                throw new UnknownFieldException(index);
                            }
                        } else {
                            iteration = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                            seenFields |= 2;
                        }
                    } else {
                        chainKey = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            // Closes the structure before construction; the constructor then checks the mask.
            compositeDecoder.endStructure(serialDescriptor);
            // Passes chainKey ahead of the mask, as the mask constructor's parameter order
            // requires.
            return new SenderKey(chainKey, seenFields, signingPrivateKey, iteration, signingPublicKey);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SenderKey senderKey) {
            encoder.getClass();
            // Rejects a null key before any structure is begun.
            senderKey.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Always writes all four elements in index order, since none has a default to skip.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, senderKey.chainKey);
            compositeEncoder.encodeIntElement(serialDescriptor, 1, senderKey.iteration);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, senderKey.signingPrivateKey);
            compositeEncoder.encodeStringElement(serialDescriptor, 3, senderKey.signingPublicKey);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
