/*
 * Holds a private and a public key string, serialized as priv and pub. Both elements are required:
 * the nested serializer always writes the two strings. Decoding accepts them in either order and
 * passes a two-bit mask to a constructor that throws unless both were read. equals, hashCode and
 * toString work on the same two fields.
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


public final class KeyPairB {
    public static final KeyPairBCompanion Companion = new KeyPairBCompanion();
    public final String privateKey;
    public final String publicKey;

    /**
     * One shared instance; the static block fixes index 0 as priv and index 1 as pub.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Writes priv, then pub. No element has a default, so nothing is skipped.
         */
        public final void serialize(Encoder encoder, KeyPairB value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDesc);
            String privateKey = value.privateKey;
            composite.encodeStringElement(
            /* descriptor= */ serialDesc
            , /* index= */ 0
            , /* value= */ privateKey
            );
            String publicKey = value.publicKey;

            composite.encodeStringElement(
            /* descriptor= */ serialDesc
            , /* index= */ 1
            , /* value= */ publicKey
            );

            composite.endStructure(serialDesc);
        }

        @Override
        public final KeyPairB deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            boolean reading = true;
            String publicKey = null;
            // Bit 1 marks priv and bit 2 marks pub. The strings remain null until their element is
            // read.
            int bitField0_ = 0;
            String privateKey = null;

            int index;
            while (reading) {
                // -1 ends decoding, and any index other than 0 or 1 throws UnknownFieldException.
                index = composite.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        String valueString = composite.decodeStringElement(serialDesc, 0);
                        privateKey = valueString;
                        bitField0_ |= 1;
                        break;
                    }
                    case 1: {
                        publicKey = composite.decodeStringElement(serialDesc, 1);
                        bitField0_ |= 2;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(serialDesc);
            // Example: input with only pub sets bitField0_ to 2, and the constructor fails because
            // 2 & 3 = 2.
            return new KeyPairB(bitField0_, privateKey, publicKey);
        }

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("app.milarel.e2e.KeyPairB", INSTANCE, 2);
            // Both flags are false, so both names must be present in the input.
            serialDesc.addElement("priv", false);
            serialDesc.addElement("pub", false);
            descriptor = serialDesc;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The same string serializer is used for index 0 and index 1.
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (KeyPairB) value);
        }
    }

    // Used by the serializer; the bits of seen mark the fields that were read.
    public KeyPairB(int seen, String privateKey, String publicKey) {
        // Mask 3 checks both bits. On failure, throwMissingFieldException reports the absent name.
        // The following throw null only ends the branch, so the final fields need no assignment
        // there.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    /**
     * Builds a pair without any check on the strings.
     */
    public KeyPairB(String privateKey, String publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyPairB)) {
            return false;
        }

        KeyPairB keyPair = (KeyPairB) other;
        if (!Intrinsics.areEqual(this.privateKey, keyPair.privateKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicKey, keyPair.publicKey)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // hash = privateKey.hashCode() * 31 + publicKey.hashCode(), so both strings must be
        // non-null.
        int result = this.privateKey.hashCode() * 31;
        String input = this.publicKey;
        return (result + input.hashCode());
    }

    @Override
    public final String toString() {
        // The labels use the serial names priv and pub.
        return "KeyPairB(priv=" + this.privateKey + ", pub=" + this.publicKey + ")";
    }
}
