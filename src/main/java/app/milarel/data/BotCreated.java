/*
 * Describes a newly created bot by an optional id, an optional username and a required token, with
 * kotlinx.serialization support through the nested $serializer. Decoding gathers elements in any
 * order and sets bit 1, 2 or 4 for each element seen. The constructor then enforces that the token
 * bit is present and fills null for absent optional fields. Encoding writes the token always, and
 * writes each optional string only under the rule noted in serialize.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class BotCreated {
    public static final BotCreatedSerializer Companion = new BotCreatedSerializer();
    public final String id;
    public final String username;
    public final String token;

    /**
     * With seen = 4, id and username become null and token is set. With seen = 3, 3 & 4 = 0, so
     * the constructor throws with token reported missing even though both optional fields arrived.
     */
    public BotCreated(int seen, String id, String username, String token) {
        // only "token" is required; "id" and "username" default to null
        if (4 != (seen & 4)) {
            // Throws MissingFieldException for the token bit; the throw null after it only closes
            // this path for the final fields.
            PluginExceptionsKt.throwMissingFieldException(seen, 4, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An absent id becomes null regardless of the argument, so a non-null id passed without
        // bit 1 is dropped.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        this.token = token;
    }

    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof BotCreated)) return false; BotCreated other = (BotCreated) o; return Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(username, other.username) && Intrinsics.areEqual(token, other.token); }
    /**
     * Null optional fields hash as 0, so a bot with no id and no username hashes to exactly
     * token.hashCode().
     */
    @Override public int hashCode() { int result = (id == null ? 0 : id.hashCode()); result = 31 * result + (username == null ? 0 : username.hashCode()); result = 31 * result + token.hashCode(); return result; }
    @Override public String toString() { return "BotCreated(id=" + id + ", username=" + username + ", token=" + token + ")"; }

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
         * Indices 0 and 1 use the nullable wrapper around String's serializer so that null can
         * pass through; index 2 uses the plain serializer because token is not nullable.
         */
        @Override public KSerializer[] childSerializers() { StringSerializer stringSerializer = StringSerializer.INSTANCE; return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer}; }
        @Override public BotCreated deserialize(Decoder decoder) {
            CompositeDecoder begin = decoder.beginStructure(descriptor);
            String id = null;
            boolean z = true;
            int i = 0;
            String username = null;
            String token = null;
            while (z) {
                int decodeElementIndex = begin.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // decodeNullableSerializableElement can yield null for an explicit null in the
                    // input. Bit 1 is still set, so an explicit null and an absent id end the same
                    // way.
                    id = (String) begin.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    username = (String) begin.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, username);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    token = begin.decodeStringElement(descriptor, 2);
                    // Bit 4 is the only bit the constructor insists on.
                    i |= 4;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            begin.endStructure(descriptor);
            // In this constructor the mask comes first, ahead of the three strings.
            return new BotCreated(i, id, username, token);
        }
        public void serialize(Encoder encoder, BotCreated value) {
            encoder.getClass();
            // A null encoder or value makes getClass() throw NullPointerException before
            // beginStructure runs.
            value.getClass();
            CompositeEncoder begin = encoder.beginStructure(descriptor);
            BotCreated self = value;
            String str = self.id;
            String str2 = self.username;
            String str3 = self.token;
            // Each optional string is written only when it is non-null or the encoder asks for
            // defaults, and shouldEncodeElementDefault is asked once per element.
            if (begin.shouldEncodeElementDefault(descriptor, 0) || str != null) {
                begin.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str);
            }
            if (begin.shouldEncodeElementDefault(descriptor, 1) || str2 != null) {
                begin.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str2);
            }
            // token is written unconditionally because it has no default.
            begin.encodeStringElement(descriptor, 2, str3);
            begin.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (BotCreated) o);
        }

        static {
            // true marks id and username as optional, which lets formats omit them and lets
            // shouldEncodeElementDefault decide for indices 0 and 1. The order of these calls
            // fixes the indices used throughout.
            final PluginGeneratedSerialDescriptor classSerialDescriptorBuilder = new PluginGeneratedSerialDescriptor("app.milarel.data.BotCreated", INSTANCE, 3);
            classSerialDescriptorBuilder.addElement("id", true);
            classSerialDescriptorBuilder.addElement("username", true);
            classSerialDescriptorBuilder.addElement("token", false);
            descriptor = classSerialDescriptorBuilder;
        }
    }
}
