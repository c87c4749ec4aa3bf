/*
 * Holds the per-message header fields dhKey, previousChainLength and messageNumber, serialized
 * under the names dh, pn and n. All three elements are required: the nested serializer writes each
 * one every time. Decoding collects them in any order into a bit mask, which the seen-bit
 * constructor checks before assigning the fields. Envelope embeds this type as its h element
 * through Header.$serializer.INSTANCE, so changing these names or indices changes Envelope's
 * encoded form too.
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


public final class Header {
    public static final HeaderCompanion Companion = new HeaderCompanion();
    public final String dhKey;
    public final int previousChainLength;
    public final int messageNumber;

    /**
     * One shared instance, also used by Envelope's serializer for element h.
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
         * Writes dh, pn and n in index order with no default checks, since none of the three has a
         * default.
         */
        public final void serialize(Encoder encoder, Header value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDesc);
            String dhKey = value.dhKey;

            composite.encodeStringElement(
            /* descriptor= */ serialDesc
            , /* index= */ 0
            , /* value= */ dhKey
            );
            int previousChainLength = value.previousChainLength;

            composite.encodeIntElement(serialDesc, 1, previousChainLength);
            int messageNumber = value.messageNumber;

            composite.encodeIntElement(serialDesc, 2, messageNumber);

            composite.endStructure(serialDesc);
        }

        @Override
        public final Header deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            // The ints start at 0 and dhKey at null. A real 0 for pn or n can be told apart from
            // an absent one only through bitField0_.
            int messageNumber = 0;
            int previousChainLength = 0;
            String dhKey = null;
            int bitField0_ = 0;
            int index;

            boolean reading = true;
            while (reading) {
                // -1 signals the end of the structure, and an unknown index throws
                // UnknownFieldException.
                index = composite.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        String valueString = composite.decodeStringElement(serialDesc, 0);
                        bitField0_ |= 1;
                        dhKey = valueString;
                        break;
                    }
                    case 1: {
                        previousChainLength = composite.decodeIntElement(serialDesc, 1);
                        bitField0_ |= 2;
                        break;
                    }
                    case 2: {
                        messageNumber = composite.decodeIntElement(serialDesc, 2);
                        bitField0_ |= 4;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(serialDesc);
            // This constructor takes the two ints before dhKey, unlike the public one. Both ints
            // have the same type, so swapping pn and n here would compile and silently exchange
            // the values.
            return new Header(bitField0_, previousChainLength, messageNumber, dhKey);
        }

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("app.milarel.e2e.Header", INSTANCE, 3);
            // No element is optional, so every flag is false and every element must appear in the
            // input.
            serialDesc.addElement("dh", false);
            serialDesc.addElement("pn", false);
            serialDesc.addElement("n", false);
            descriptor = serialDesc;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Header) value);
        }
    }

    // Used by the serializer; the bits of seen mark the fields that were read.
    public Header(int seen, int previousChainLength, int messageNumber, String dhKey) {
        // Mask 7 covers bits 1, 2 and 4. Example: seen = 3 (dh and pn read) gives 3 & 7 = 3, so n
        // is reported missing and no Header is built.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.dhKey = dhKey;
        this.previousChainLength = previousChainLength;
        this.messageNumber = messageNumber;
    }

    /**
     * Direct constructor with dhKey first; it checks none of its arguments.
     */
    public Header(String dhKey, int previousChainLength, int messageNumber) {
        this.dhKey = dhKey;
        this.previousChainLength = previousChainLength;
        this.messageNumber = messageNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Header)) {
            return false;
        }

        Header header = (Header) other;
        if (!Intrinsics.areEqual(this.dhKey, header.dhKey)) {
            return false;
        }
        if (this.previousChainLength != header.previousChainLength) {
            return false;
        }

        return this.messageNumber == header.messageNumber;
    }

    @Override
    public final int hashCode() {
        String dhKey = this.dhKey;
        String input = dhKey;
        int var4 = input.hashCode();
        var4 = var4 * 31;
        // hash = (dhKey.hashCode() * 31 + hash(pn)) * 31 + hash(n). dhKey must be non-null here.
        int result = var4 + Integer.hashCode(this.previousChainLength);
        int var2 = result * 31;
        var4 = Integer.hashCode(this.messageNumber);
        return (var2 + var4);
    }

    @Override
    public final String toString() {
        int messageNumber = this.messageNumber;
        // The labels are the serial names dh, pn and n.
        return "Header(dh=" + this.dhKey + ", pn=" + this.previousChainLength + ", n=" + messageNumber + ")";
    }
}
