package app.milarel.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.aa3;
import unnamed.am1;
import unnamed.ao;
import unnamed.k72;
import unnamed.lw3;
import unnamed.p74;
import unnamed.ry1;
import unnamed.rz1;
import unnamed.sw0;
import unnamed.tp2;

/**
 * Wire form of a one-time record. Both "id" and "pub" are required, so a payload missing either
 * one cannot build an instance.
 */
@lw3
public final class OneTimeR {
    public final int otpId;
    public final String publicKey;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OneTimeR)) return false;
        OneTimeR that = (OneTimeR) o;
        if (this.otpId != that.otpId) return false;
        if (!rz1.j(publicKey, that.publicKey)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        var result = 0;
        result = 31 * result + Integer.hashCode(otpId);
        // publicKey is hashed without a null check, which matches it being a required element.
        result = 31 * result + publicKey.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "OneTimeR(id=" + otpId + ", pub=" + publicKey + ")";
    }

    @sw0
    public static final class $serializer implements am1 {
        public static final $serializer INSTANCE;

        private $serializer() {}

        static {
            final var serializer = new $serializer();
            INSTANCE = serializer;
            // Element indices are 0 = "id" and 1 = "pub". This order must stay the same in
            // childSerializers, serialize and the deserialize switch.
            final var serialDesc = new aa3("app.milarel.data.OneTimeR", serializer, 2);
            // The serial names differ from the field names: otpId travels as "id" and publicKey as
            // "pub". Renaming the Java fields leaves the wire format unchanged.
            serialDesc.k("id", false);
            serialDesc.k("pub", false);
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
            return (KSerializer<?>[]) new KSerializer<?>[] {ry1.a, p74.a};
        }

        public void serialize(Encoder encoder, OneTimeR value) {
            final var serialDesc = getDescriptor();
            final var composite = encoder.b(serialDesc);
            composite.t(0, value.otpId, serialDesc);
            composite.x(serialDesc, 1, value.publicKey);
            composite.y(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OneTimeR) value);
        }

        @Override
        public OneTimeR deserialize(Decoder decoder) {
            final var serialDesc = getDescriptor();
            final var composite = decoder.b(serialDesc);
            var otpId = 0;
            String publicKey = null;
            // Bit 1 records that "id" was read and bit 2 that "pub" was read. The constructor
            // needs both, which is mask 3.
            var seen1 = 0;
            var loop = true;
            while (loop) {
                // Keys may arrive in any order. The loop ends only at index -1, and a repeated key
                // overwrites the earlier value and sets the same bit again.
                final var index = composite.w(serialDesc);
                switch (index) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        otpId = composite.p(serialDesc, 0);
                        seen1 |= 0x00000001;
                        break;
                    case 1:
                        publicKey = composite.u(serialDesc, 1);
                        seen1 |= 0x00000002;
                        break;
                    default:
                        tp2.b(index);
                        return null;
                }
            }
            composite.i(serialDesc);
            return new OneTimeR(seen1, otpId, publicKey);
        }
    }

    public OneTimeR(int seen1, int otpId, String publicKey) {
        // Both bits are required. For example, seen1 = 1 (only id) gives 1 & 3 = 1, so this branch
        // is taken instead of leaving publicKey null.
        if ((seen1 & 3) != 3) {
            k72.B(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.otpId = otpId;
        this.publicKey = publicKey;
    }

    public static final OneTimeRCompanion Companion = new OneTimeRCompanion();
}
