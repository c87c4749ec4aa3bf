/*
 * Holds the outcome of an authentication as a token, a user id, a device id and an isNew flag, and
 * moves it to and from kotlinx.serialization formats via the nested $serializer. deserialize reads
 * elements 0 to 3 in any order into locals and ORs one bit per element into a mask. It passes that
 * mask to the constructor, which throws unless all four bits are present. serialize writes the
 * three strings and the boolean unconditionally in index order, so every encoded form carries all
 * four keys.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class AuthResult {
    public static final AuthResultSerializer Companion = new AuthResultSerializer();
    public final String token;
    public final String userId;
    public final String deviceId;
    public final boolean isNew;

    /**
     * seen sits in the fourth parameter slot, between deviceId and isNew, and deserialize must
     * pass its mask there. The bits are 1 token, 2 userId, 4 deviceId and 8 isNew. For seen = 7
     * the check gives 7 & 15 = 7, not 15, so isNew is reported missing.
     */
    public AuthResult(String token, String userId, String deviceId, int seen, boolean isNew) {
        // all four fields are required
        if (15 != (seen & 0xf)) {
            // Throws MissingFieldException listing whichever of the four bits are absent from
            // seen. The throw null after it only closes this path so the final fields need no
            // assignment on it.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
        this.userId = userId;
        this.deviceId = deviceId;
        this.isNew = isNew;
    }

    /**
     * The strings are compared with Intrinsics.areEqual, which treats two nulls as equal, while
     * isNew uses primitive ==.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof AuthResult)) return false; AuthResult other = (AuthResult) o; return Intrinsics.areEqual(token, other.token) && Intrinsics.areEqual(userId, other.userId) && Intrinsics.areEqual(deviceId, other.deviceId) && isNew == other.isNew; }
    @Override public int hashCode() { int result = token.hashCode(); result = 31 * result + userId.hashCode(); result = 31 * result + deviceId.hashCode(); result = 31 * result + Boolean.hashCode(isNew); return result; }
    @Override public String toString() { return "AuthResult(token=" + token + ", userId=" + userId + ", deviceId=" + deviceId + ", isNew=" + isNew + ")"; }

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
         * The array order must match the descriptor: String's serializer for indices 0 to 2, then
         * Boolean's serializer for index 3.
         */
        @Override public KSerializer[] childSerializers() { KSerializer[] kSerializerArr = new KSerializer[4]; KSerializer stringSerializer = StringSerializer.INSTANCE; kSerializerArr[0] = stringSerializer; kSerializerArr[1] = stringSerializer; kSerializerArr[2] = stringSerializer; kSerializerArr[3] = BooleanSerializer.INSTANCE; return kSerializerArr; }
        @Override public AuthResult deserialize(Decoder decoder) {
            CompositeDecoder begin = decoder.beginStructure(descriptor);
            // i is the seen mask. isNew starts false, but that starting value never reaches an
            // object unless bit 8 is set, since otherwise the constructor throws.
            int i = 0;
            boolean isNew = false;
            String token = null;
            String userId = null;
            String deviceId = null;
            boolean z = true;
            while (z) {
                int decodeElementIndex = begin.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    token = begin.decodeStringElement(descriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    userId = begin.decodeStringElement(descriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    deviceId = begin.decodeStringElement(descriptor, 2);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    // Setting bit 8 is what lets a decoded false count as present, telling it
                    // apart from the untouched local.
                    isNew = begin.decodeBooleanElement(descriptor, 3);
                    i |= 8;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            begin.endStructure(descriptor);
            // The arguments follow the constructor's order, with the mask passed fourth.
            return new AuthResult(token, userId, deviceId, i, isNew);
        }
        public void serialize(Encoder encoder, AuthResult value) {
            encoder.getClass();
            // getClass() on a null encoder or value throws NullPointerException before
            // beginStructure is called.
            value.getClass();
            CompositeEncoder begin = encoder.beginStructure(descriptor);
            AuthResult self = value;
            CompositeEncoder output = begin;
            SerialDescriptor serialDesc = descriptor;
            // No element is skipped as a default here, because none of the four is declared
            // optional.
            output.encodeStringElement(serialDesc, 0, self.token);
            output.encodeStringElement(serialDesc, 1, self.userId);
            output.encodeStringElement(serialDesc, 2, self.deviceId);
            output.encodeBooleanElement(serialDesc, 3, self.isNew);
            begin.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (AuthResult) o);
        }

        static {
            // false marks all four elements as required, and the order of these calls sets indices
            // 0 to 3 for every method above.
            final PluginGeneratedSerialDescriptor classSerialDescriptorBuilder = new PluginGeneratedSerialDescriptor("app.milarel.data.AuthResult", INSTANCE, 4);
            classSerialDescriptorBuilder.addElement("token", false);
            classSerialDescriptorBuilder.addElement("userId", false);
            classSerialDescriptorBuilder.addElement("deviceId", false);
            classSerialDescriptorBuilder.addElement("isNew", false);
            descriptor = classSerialDescriptorBuilder;
        }
    }
}
