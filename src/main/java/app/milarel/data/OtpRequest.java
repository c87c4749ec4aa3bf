/*
 * Carries an OTP request that names a phone, an email or both, and converts it to and from
 * kotlinx.serialization formats under the keys "phone" and "email". The public two-argument
 * constructor is for direct use. Decoding goes through $serializer.deserialize, which tracks in a
 * bit mask which keys arrived and passes that mask to the masked constructor. Both keys are
 * declared optional, so an empty object decodes to a request with both fields null. serialize
 * leaves out nulls, so that round trip stays equal under equals.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class OtpRequest {
    public final String phone;
    public final String email;

    /**
     * Neither argument is checked, so both may be null, and nothing here enforces that at least
     * one contact is given.
     */
    public OtpRequest(String phone, String email) {
        this.phone = phone;
        this.email = email;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OtpRequest)) return false;
        OtpRequest that = (OtpRequest) o;
        if (!Intrinsics.areEqual(phone, that.phone)) return false;
        if (!Intrinsics.areEqual(email, that.email)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        var result = 0;
        // Null fields hash as 0, matching the null-safe comparison in equals. Two requests with
        // both fields null therefore hash to 0 and compare equal.
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OtpRequest(phone=" + phone + ", email=" + email + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;

        private $serializer() {}

        static {
            final var serializer = new $serializer();
            INSTANCE = serializer;
            // true marks each element optional, which lets deserialize accept input that lacks
            // either key. Indexes 0 and 1 follow the addElement order.
            final var serialDesc = new PluginGeneratedSerialDescriptor("app.milarel.data.OtpRequest", serializer, 2);
            serialDesc.addElement("phone", true);
            serialDesc.addElement("email", true);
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
            // Both entries are nullable string serializers, matching the nullable fields and the
            // descriptor order of phone, then email.
            KSerializer<?> kSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer<?> kSerializer2 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return (KSerializer<?>[]) new KSerializer<?>[] {kSerializer, kSerializer2};
        }

        public void serialize(Encoder encoder, OtpRequest value) {
            final var email = value.email;
            final var phone = value.phone;
            final var serialDesc = getDescriptor();
            final var composite = encoder.beginStructure(serialDesc);
            // A null field is left out unless shouldEncodeElementDefault holds, while a non-null
            // value is always written. Because null is also the decoded default, an omitted field
            // reads back as the same object.
            if (composite.shouldEncodeElementDefault(descriptor, 0)) {
                composite.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, phone);
            } else if (phone != null) {
                composite.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, phone);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 1)) {
                composite.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, email);
            } else if (email != null) {
                composite.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, email);
            }
            composite.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OtpRequest) value);
        }

        @Override
        public OtpRequest deserialize(Decoder decoder) {
            final var serialDesc = getDescriptor();
            final var composite = decoder.beginStructure(serialDesc);
            String phone = null;
            String email = null;
            var seen1 = 0;
            var loop = true;
            // Elements are read in whatever order the decoder reports them until it returns -1.
            // Each key that arrives sets its bit, so the constructor can tell a key sent as null
            // from one never sent, although both end up as null.
            while (loop) {
                final var index = composite.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        phone = (String) composite.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, phone);
                        seen1 |= 0x00000001;
                        break;
                    case 1:
                        email = (String) composite.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, email);
                        seen1 |= 0x00000002;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDesc);
            return new OtpRequest(seen1, phone, email);
        }
    }

    /**
     * No bit is required here, so a seen1 of 0 is valid. Example: input holding only email gives
     * seen1 = 2, so phone becomes null and email takes the decoded value.
     */
    public OtpRequest(int seen1, String phone, String email) {
        if ((seen1 & 0x00000001) == 0) {
            this.phone = null;
        } else {
            this.phone = phone;
        }
        if ((seen1 & 0x00000002) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
    }

    public static final OtpRequestSerializer Companion = new OtpRequestSerializer();
}
