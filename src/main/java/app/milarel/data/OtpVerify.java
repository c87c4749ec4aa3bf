/*
 * Carries an OTP verification: optional phone and email, a required code and a device name,
 * converted to and from kotlinx.serialization formats under keys of the same names. The
 * three-argument constructor fills deviceName from Build.MODEL. Decoding fills it from the input
 * or, when the key is absent, with the literal "Android". $serializer.serialize writes phone and
 * email only when they are non-null, always writes code, and writes deviceName only when it
 * differs from "Android". deserialize gathers keys into a bit mask that the masked constructor
 * checks, requiring code.
 */
package app.milarel.data;

import android.os.Build;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class OtpVerify {
    public final String phone;
    public final String email;
    public final String code;
    public final String deviceName;

    /**
     * Build.MODEL is read at each construction on the calling device, so two objects built with
     * equal arguments on the same device compare equal.
     */
    public OtpVerify(String phone, String email, String code) {
        var deviceName = Build.MODEL;
        this.phone = phone;
        this.email = email;
        this.code = code;
        this.deviceName = deviceName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OtpVerify)) return false;
        OtpVerify that = (OtpVerify) o;
        if (!Intrinsics.areEqual(phone, that.phone)) return false;
        if (!Intrinsics.areEqual(email, that.email)) return false;
        if (!Intrinsics.areEqual(code, that.code)) return false;
        if (!Intrinsics.areEqual(deviceName, that.deviceName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        var result = 0;
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        // code and deviceName are dereferenced directly, so both must be non-null. For decoded
        // objects the required code bit and the "Android" fallback ensure this.
        result = 31 * result + code.hashCode();
        result = 31 * result + deviceName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "OtpVerify(phone=" + phone + ", email=" + email + ", code=" + code + ", deviceName=" + deviceName + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;

        private $serializer() {}

        static {
            final var serializer = new $serializer();
            INSTANCE = serializer;
            // The 4 must equal the element count. Only code is required (false), and indexes 0 to
            // 3 follow this order.
            final var serialDesc = new PluginGeneratedSerialDescriptor("app.milarel.data.OtpVerify", serializer, 4);
            serialDesc.addElement("phone", true);
            serialDesc.addElement("email", true);
            serialDesc.addElement("code", false);
            serialDesc.addElement("deviceName", true);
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
            // code and deviceName use the non-nullable string serializer and phone and email the
            // nullable one, listed in descriptor order.
            return (KSerializer<?>[]) new KSerializer<?>[] {
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
            };
        }

        public void serialize(Encoder encoder, OtpVerify value) {
            final var email = value.email;
            final var phone = value.phone;
            final var serialDesc = getDescriptor();
            final var composite = encoder.beginStructure(serialDesc);
            // phone and email follow the same rule: each is written when it is non-null or when
            // shouldEncodeElementDefault holds. Otherwise it is left out and restored as null on
            // decode.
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
            var code = value.code;
            var deviceName = value.deviceName;
            // code is written unconditionally, matching its required status in the descriptor.
            composite.encodeStringElement(serialDesc, 2, code);
            // deviceName is omitted when it equals the default "Android", unless shouldEncodeElementDefault
            // holds. Decoding then restores "Android", so the round trip keeps the value. Changing
            // the default means changing this literal and the one in the constructor together.
            if (composite.shouldEncodeElementDefault(descriptor, 3)) {
                composite.encodeStringElement(serialDesc, 3, deviceName);
            } else if (!Intrinsics.areEqual(deviceName, "Android")) {
                composite.encodeStringElement(serialDesc, 3, deviceName);
            }
            composite.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OtpVerify) value);
        }

        @Override
        public OtpVerify deserialize(Decoder decoder) {
            final var serialDesc = getDescriptor();
            final var composite = decoder.beginStructure(serialDesc);
            String phone = null;
            String email = null;
            String code = null;
            String deviceName = null;
            var seen1 = 0;
            var loop = true;
            // Keys arrive in any order until the decoder returns -1, and any index above 3 is
            // refused.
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
                case 2:
                    // decodeStringElement returns a non-null string, so code and deviceName skip
                    // the nullable path used for phone and email.
                    code = composite.decodeStringElement(serialDesc, 2);
                    seen1 |= 0x00000004;
                    break;
                case 3:
                    deviceName = composite.decodeStringElement(serialDesc, 3);
                    seen1 |= 0x00000008;
                    break;
                default:
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDesc);
            return new OtpVerify(seen1, phone, email, code, deviceName);
        }
    }

    public OtpVerify(int seen1, String phone, String email, String code, String deviceName) {
        // Bit 2 (value 4) marks code. Example: input with phone and code only gives seen1 = 1 | 4
        // = 5, and 5 & 4 = 4, so decoding proceeds with email null and deviceName "Android". Input
        // without code fails in throwMissingFieldException.
        if ((seen1 & 0x00000004) != 4) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 4, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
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
        this.code = code;
        // Bit 3 (value 8) marks deviceName. When it is absent the fallback is "Android", not
        // Build.MODEL, so a decoded object can differ from one built with the three-argument
        // constructor.
        if ((seen1 & 0x00000008) == 0) {
            this.deviceName = "Android";
        } else {
            this.deviceName = deviceName;
        }
    }

    public static final OtpVerifySerializer Companion = new OtpVerifySerializer();
}
