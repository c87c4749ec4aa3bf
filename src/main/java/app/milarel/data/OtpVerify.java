package app.milarel.data;

import android.os.Build;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.aa3;
import unnamed.am1;
import unnamed.ao;
import unnamed.k72;
import unnamed.ko0;
import unnamed.lw3;
import unnamed.p74;
import unnamed.rz1;
import unnamed.sw0;
import unnamed.tp2;

/**
 * code is required, phone and email are optional (null when absent), and deviceName is optional
 * with the default "Android".
 */
@lw3
public final class OtpVerify {
    public final String phone;
    public final String email;
    public final String code;
    public final String deviceName;

    /**
     * deviceName is not a parameter here. It always comes from Build.MODEL, so two instances built
     * on one device with equal phone, email and code are equal.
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
        if (!rz1.j(phone, that.phone)) return false;
        if (!rz1.j(email, that.email)) return false;
        if (!rz1.j(code, that.code)) return false;
        if (!rz1.j(deviceName, that.deviceName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        var result = 0;
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        // code and deviceName are hashed without null checks, while phone and email may be null
        // and then add 0.
        result = 31 * result + code.hashCode();
        result = 31 * result + deviceName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "OtpVerify(phone=" + phone + ", email=" + email + ", code=" + code + ", deviceName=" + deviceName + ")";
    }

    @sw0
    public static final class $serializer implements am1 {
        public static final $serializer INSTANCE;

        private $serializer() {}

        static {
            final var serializer = new $serializer();
            INSTANCE = serializer;
            // Element order is 0 phone, 1 email, 2 code and 3 deviceName. deviceName is optional
            // on input even though childSerializers gives it the plain string serializer.
            final var serialDesc = new aa3("app.milarel.data.OtpVerify", serializer, 4);
            serialDesc.k("phone", true);
            serialDesc.k("email", true);
            serialDesc.k("code", false);
            serialDesc.k("deviceName", true);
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
            return ao.h;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return (KSerializer<?>[]) new KSerializer<?>[] {
                    ko0.D(p74.a),
                    ko0.D(p74.a),
                    p74.a,
                    p74.a,
            };
        }

        public void serialize(Encoder encoder, OtpVerify value) {
            final var email = value.email;
            final var phone = value.phone;
            final var serialDesc = getDescriptor();
            final var composite = encoder.b(serialDesc);
            if (composite.z(descriptor)) {
                composite.v(serialDesc, 0, p74.a, phone);
            } else if (phone != null) {
                composite.v(serialDesc, 0, p74.a, phone);
            }
            if (composite.z(descriptor)) {
                composite.v(serialDesc, 1, p74.a, email);
            } else if (email != null) {
                composite.v(serialDesc, 1, p74.a, email);
            }
            // code is always written, with no optional check, because input without it cannot be
            // decoded.
            var code = value.code;
            var deviceName = value.deviceName;
            composite.x(serialDesc, 2, code);
            // deviceName is omitted when it equals the default "Android", unless the z check
            // holds. Decoding then restores "Android", so the round trip keeps the value. Changing
            // the default means changing this literal and the one in the constructor together.
            if (composite.z(descriptor)) {
                composite.x(serialDesc, 3, deviceName);
            } else if (!rz1.j(deviceName, "Android")) {
                composite.x(serialDesc, 3, deviceName);
            }
            composite.y(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OtpVerify) value);
        }

        @Override
        public OtpVerify deserialize(Decoder decoder) {
            final var serialDesc = getDescriptor();
            final var composite = decoder.b(serialDesc);
            String phone = null;
            String email = null;
            String code = null;
            String deviceName = null;
            // Bit 1 is phone, bit 2 is email, bit 4 is code and bit 8 is deviceName.
            var seen1 = 0;
            var loop = true;
            while (loop) {
                final var index = composite.w(serialDesc);
                switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    phone = (String) composite.x(serialDesc, 0, p74.a, phone);
                    seen1 |= 0x00000001;
                    break;
                case 1:
                    email = (String) composite.x(serialDesc, 1, p74.a, email);
                    seen1 |= 0x00000002;
                    break;
                case 2:
                    code = composite.u(serialDesc, 2);
                    seen1 |= 0x00000004;
                    break;
                case 3:
                    deviceName = composite.u(serialDesc, 3);
                    seen1 |= 0x00000008;
                    break;
                default:
                    tp2.b(index);
                    return null;
                }
            }
            composite.i(serialDesc);
            return new OtpVerify(seen1, phone, email, code, deviceName);
        }
    }

    public OtpVerify(int seen1, String phone, String email, String code, String deviceName) {
        // Only the code bit (4) is required. For example, seen1 = 4 gives null phone and email and
        // a deviceName of "Android", while seen1 = 3 lacks code and fails.
        if ((seen1 & 0x00000004) != 4) {
            k72.B(seen1, 4, $serializer.INSTANCE.getDescriptor());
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
        if ((seen1 & 0x00000008) == 0) {
            // An absent deviceName falls back to "Android", the same literal serialize compares
            // against before omitting it.
            this.deviceName = "Android";
        } else {
            this.deviceName = deviceName;
        }
    }

    public static final OtpVerifyCompanion Companion = new OtpVerifyCompanion();
}
