/*
 * Describes the reply to an OTP send: a required flag saying whether the code went out, plus two
 * optional nullable strings, devCode and sentTo. $serializer maps it to and from
 * kotlinx.serialization formats under the keys "sent", "devCode" and "sentTo". Its serialize
 * always writes sent and skips null strings unless the encoder asks for defaults. Its deserialize
 * reads keys in any order into a bit mask. The masked constructor then rejects input without
 * "sent" and fills any missing string with null.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class OtpSent {
    public final boolean sent;
    public final String devCode;
    public final String sentTo;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OtpSent)) return false;
        OtpSent that = (OtpSent) o;
        if (this.sent != that.sent) return false;
        if (!Intrinsics.areEqual(devCode, that.devCode)) return false;
        if (!Intrinsics.areEqual(sentTo, that.sentTo)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        var result = 0;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null strings add 0, which
        // matches the null-safe checks in equals.
        result = 31 * result + Boolean.hashCode(sent);
        result = 31 * result + (devCode != null ? devCode.hashCode() : 0);
        result = 31 * result + (sentTo != null ? sentTo.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OtpSent(sent=" + sent + ", devCode=" + devCode + ", sentTo=" + sentTo + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;

        private $serializer() {}

        static {
            final var serializer = new $serializer();
            INSTANCE = serializer;
            // The 3 must equal the element count. sent is required (false), while devCode and
            // sentTo are optional (true), and indexes 0 to 2 come from this order.
            final var serialDesc = new PluginGeneratedSerialDescriptor("app.milarel.data.OtpSent", serializer, 3);
            serialDesc.addElement("sent", false);
            serialDesc.addElement("devCode", true);
            serialDesc.addElement("sentTo", true);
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
            // Entries follow the descriptor order: a boolean serializer for sent, then two
            // nullable string serializers.
            return (KSerializer<?>[]) new KSerializer<?>[] {
                    BooleanSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            };
        }

        public void serialize(Encoder encoder, OtpSent value) {
            final var serialDesc = getDescriptor();
            final var composite = encoder.beginStructure(serialDesc);
            final var sentTo = value.sentTo;
            final var devCode = value.devCode;
            // sent is always written. Each optional string is written only when it is non-null or
            // when shouldEncodeElementDefault holds.
            composite.encodeBooleanElement(serialDesc, 0, value.sent);
            if (composite.shouldEncodeElementDefault(descriptor, 1)) {
                composite.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, devCode);
            } else if (devCode != null) {
                composite.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, devCode);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2)) {
                composite.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, sentTo);
            } else if (sentTo != null) {
                composite.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, sentTo);
            }
            composite.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OtpSent) value);
        }

        @Override
        public OtpSent deserialize(Decoder decoder) {
            final var serialDesc = getDescriptor();
            final var composite = decoder.beginStructure(serialDesc);
            // sent starts at false, but that value never reaches an instance when the key is
            // absent, because the constructor then throws.
            var sent = false;
            String devCode = null;
            String sentTo = null;
            var seen1 = 0;
            var loop = true;
            while (loop) {
                // Decoding stops when the index is -1, and any index above 2 throws
                // UnknownFieldException.
                final var index = composite.decodeElementIndex(serialDesc);
                switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    sent = composite.decodeBooleanElement(serialDesc, 0);
                    seen1 |= 0x00000001;
                    break;
                case 1:
                    devCode = (String) composite.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, devCode);
                    seen1 |= 0x00000002;
                    break;
                case 2:
                    sentTo = (String) composite.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, sentTo);
                    seen1 |= 0x00000004;
                    break;
                default:
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDesc);
            // The argument order here is mask, devCode, sentTo, sent, which differs from the field
            // order. Swapping the two strings would still compile without any error.
            return new OtpSent(seen1, devCode, sentTo, sent);
        }
    }

    public OtpSent(int seen1, String devCode, String sentTo, boolean sent) {
        // Bit 0 marks the sent key. Example: input holding only devCode gives seen1 = 2, and 2 & 1
        // = 0, so throwMissingFieldException names sent as missing using the descriptor.
        if ((seen1 & 0x00000001) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sent = sent;
        // An absent optional key becomes null, the same value serialize omits, so an object that
        // is decoded and then re-encoded keeps its shape.
        if ((seen1 & 0x00000002) == 0) {
            this.devCode = null;
        } else {
            this.devCode = devCode;
        }
        if ((seen1 & 0x00000004) == 0) {
            this.sentTo = null;
        } else {
            this.sentTo = sentTo;
        }
    }

    public static final OtpSentSerializer Companion = new OtpSentSerializer();
}
