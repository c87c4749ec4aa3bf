/*
 * Holds a one-time key record that pairs an integer id with a public key string, and converts it
 * to and from kotlinx.serialization formats under the keys "id" and "pub". The nested $serializer
 * singleton builds one shared descriptor in its static block. Its serialize writes both elements
 * in index order. Its deserialize collects them in whatever order the decoder yields, records each
 * one in a bit mask, and passes the mask and values to the masked constructor. That constructor
 * refuses any input that lacks either key, so every decoded instance has both fields set.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class OneTimeR {
    public final int otpId;
    public final String publicKey;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OneTimeR)) return false;
        OneTimeR that = (OneTimeR) o;
        if (this.otpId != that.otpId) return false;
        if (!Intrinsics.areEqual(publicKey, that.publicKey)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starting from 0, the result reduces to 31 * otpId + publicKey.hashCode(), because
        // Integer.hashCode returns the int itself. For otpId 2 that is 62 plus the key's hash.
        // publicKey is dereferenced directly, so it must be non-null; decodeStringElement
        // guarantees this for decoded objects.
        var result = 0;
        result = 31 * result + Integer.hashCode(otpId);
        result = 31 * result + publicKey.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "OneTimeR(id=" + otpId + ", pub=" + publicKey + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;

        private $serializer() {}

        static {
            final var serializer = new $serializer();
            INSTANCE = serializer;
            // The count 2 must equal the number of addElement calls. Element indexes 0 and 1, used
            // by serialize and deserialize, follow their order, and false marks both keys as
            // required.
            final var serialDesc = new PluginGeneratedSerialDescriptor("app.milarel.data.OneTimeR", serializer, 2);
            serialDesc.addElement("id", false);
            serialDesc.addElement("pub", false);
            descriptor = serialDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private static final SerialDescriptor descriptor;

        public static final int $stable = 8;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order matches the descriptor indexes: an int serializer for id, then a
            // non-nullable string serializer for pub.
            return (KSerializer<?>[]) new KSerializer<?>[] {IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        public void serialize(Encoder encoder, OneTimeR value) {
            final var serialDesc = getDescriptor();
            final var composite = encoder.beginStructure(serialDesc);
            composite.encodeIntElement(serialDesc, 0, value.otpId);
            composite.encodeStringElement(serialDesc, 1, value.publicKey);
            composite.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OneTimeR) value);
        }

        @Override
        public OneTimeR deserialize(Decoder decoder) {
            final var serialDesc = getDescriptor();
            final var composite = decoder.beginStructure(serialDesc);
            var otpId = 0;
            String publicKey = null;
            var seen1 = 0;
            var loop = true;
            // Keys may arrive in any order, and the loop ends only when decodeElementIndex returns
            // -1. Any index above 1 is refused with UnknownFieldException.
            while (loop) {
                final var index = composite.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        otpId = composite.decodeIntElement(serialDesc, 0);
                        seen1 |= 0x00000001;
                        break;
                    case 1:
                        publicKey = composite.decodeStringElement(serialDesc, 1);
                        seen1 |= 0x00000002;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDesc);
            return new OneTimeR(seen1, otpId, publicKey);
        }
    }

    public OneTimeR(int seen1, int otpId, String publicKey) {
        // Bit 0 marks id and bit 1 marks pub, so both bits must be set. Example: input holding
        // only id gives seen1 = 1, and 1 & 3 = 1, which is not 3, so throwMissingFieldException
        // reports pub as missing using the descriptor.
        if ((seen1 & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.otpId = otpId;
        this.publicKey = publicKey;
    }

    public static final OneTimeRSerializer Companion = new OneTimeRSerializer();
}
