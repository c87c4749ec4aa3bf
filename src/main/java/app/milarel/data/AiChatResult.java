/*
 * Holds one chat exchange as two Message values, user and reply, and converts it to and from
 * kotlinx.serialization formats through the nested $serializer singleton. Decoding reads elements
 * by index into locals and records each element seen as a bit in a mask. The mask goes to the
 * constructor, which rejects the object unless both bits are set. Encoding always writes both
 * elements in index order, using Message's own serializer for each.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class AiChatResult {
    public static final AiChatResultSerializer Companion = new AiChatResultSerializer();
    public final Message user;
    public final Message reply;

    /**
     * The seen mask carries bit 1 for user and bit 2 for reply, as set by deserialize. With seen =
     * 1, 1 & 3 = 1, which is not 3, so construction fails and reply is reported missing. Bits
     * above the low two are ignored by the check.
     */
    public AiChatResult(int seen, Message user, Message reply) {
        // both fields are required
        if (3 != (seen & 3)) {
            // The helper throws MissingFieldException built from the mask, the required mask 3 and
            // the descriptor's element names. The throw null after it is never reached; it ends
            // that path so the final fields need no assignment on it.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.user = user;
        this.reply = reply;
    }

    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof AiChatResult)) return false; AiChatResult other = (AiChatResult) o; return Intrinsics.areEqual(user, other.user) && Intrinsics.areEqual(reply, other.reply); }
    /**
     * Combines the two field hashes with the multiplier 31, in the same field order that equals
     * compares them.
     */
    @Override public int hashCode() { int result = user.hashCode(); result = 31 * result + reply.hashCode(); return result; }
    @Override public String toString() { return "AiChatResult(user=" + user + ", reply=" + reply + ")"; }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override public SerialDescriptor getDescriptor() { return descriptor; }
        /**
         * Indices 0 and 1 both map to Message's serializer, matching the element order registered
         * in the descriptor below.
         */
        @Override public KSerializer[] childSerializers() { KSerializer[] kSerializerArr = new KSerializer[2]; KSerializer Message$serializer = Message.$serializer.INSTANCE; kSerializerArr[0] = Message$serializer; kSerializerArr[1] = Message$serializer; return kSerializerArr; }
        @Override public AiChatResult deserialize(Decoder decoder) {
            CompositeDecoder begin = decoder.beginStructure(descriptor);
            Message user = null;
            boolean z = true;
            int i = 0;
            Message reply = null;
            // Loops until decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE), so
            // elements may arrive in any order. A repeated index overwrites the earlier value
            // while its bit stays set.
            while (z) {
                int decodeElementIndex = begin.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // The value decoded so far is passed as the previous value, so a format that
                    // merges repeated elements can build on it.
                    user = (Message) begin.decodeSerializableElement(descriptor, 0, Message.$serializer.INSTANCE, user);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    reply = (Message) begin.decodeSerializableElement(descriptor, 1, Message.$serializer.INSTANCE, reply);
                    i |= 2;
                } else {
                    // Any other index is refused with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            begin.endStructure(descriptor);
            // Missing-field checking is left to the constructor: for input holding only user, i is
            // 1 and the constructor throws.
            return new AiChatResult(i, user, reply);
        }
        public void serialize(Encoder encoder, AiChatResult value) {
            // getClass() throws NullPointerException on a null receiver, so a null encoder or
            // value fails here before any structure is begun.
            encoder.getClass();
            value.getClass();
            CompositeEncoder begin = encoder.beginStructure(descriptor);
            KSerializer<Message> KSerializer = Message.$serializer.INSTANCE;
            begin.encodeSerializableElement(descriptor, 0, KSerializer, value.user);
            begin.encodeSerializableElement(descriptor, 1, KSerializer, value.reply);
            begin.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (AiChatResult) o);
        }

        static {
            // The descriptor names the serial form and its two elements, and false marks each
            // element as not optional. The order of these addElement calls fixes the indices that
            // deserialize and serialize use.
            final PluginGeneratedSerialDescriptor classSerialDescriptorBuilder = new PluginGeneratedSerialDescriptor("app.milarel.data.AiChatResult", INSTANCE, 2);
            classSerialDescriptorBuilder.addElement("user", false);
            classSerialDescriptorBuilder.addElement("reply", false);
            descriptor = classSerialDescriptorBuilder;
        }
    }
}
