/*
 * Holds a risk label and an optional reason and converts them to and from a kotlinx.serialization
 * encoding through the nested $serializer. deserialize records risk as bit 1 and reason as bit 2.
 * The constructor requires bit 1 and substitutes an empty reason when bit 2 is missing. serialize
 * leaves the reason out when it equals that default, unless output.z(desc) says to write it, so
 * reading back restores the same value.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.aa3;
import unnamed.am1;
import unnamed.DelayUtils;
import unnamed.JsonFields;
import unnamed.SerializationExceptions;
import unnamed.k74;
import unnamed.Serializable2;
import unnamed.p74;
import unnamed.Objects2;
import unnamed.sw0;
import unnamed.FocusTracker;
import unnamed.wh0;

@Serializable2
public final class ScamResult {
    public static final ScamResultSerializer Companion = new ScamResultSerializer();
    public final String risk;
    public final String reason;

    // risk is required; reason defaults to an empty string
    public ScamResult(int seen, String risk, String reason) {
        // Only bit 1, risk, is required; seen = 2, where only a reason arrived, fails this check.
        if ((seen & 1) != 1) {
            SerializationExceptions.throwMissingFields(seen, 1, ScamResult.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.risk = risk;
        if ((seen & 2) == 0) {
            this.reason = "";
        } else {
            this.reason = reason;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScamResult)) {
            return false;
        }
        ScamResult scamResult = (ScamResult) o;
        if (!Objects2.areEqual(risk, scamResult.risk)) {
            return false;
        }
        if (!Objects2.areEqual(reason, scamResult.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds risk with multiplier 31 and then adds the hash of reason; reason is never null
        // when seen bit 2 is absent, because the constructor fills in a default.
        return reason.hashCode() + (risk.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return JsonFields.concat("ScamResult(risk=", risk, ", reason=", reason, ")");
    }

    @sw0
    public static final class $serializer implements am1 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializerImpl = new $serializer();
            INSTANCE = serializerImpl;
            // Two elements: risk at index 0 is required, and reason at index 1 is optional, which
            // matches bits 1 and 2 in the constructor.
            aa3 classSerialDescriptorBuilder = new aa3("app.milarel.data.ScamResult", serializerImpl, 2);
            classSerialDescriptorBuilder.k("risk", false);
            classSerialDescriptorBuilder.k("reason", true);
            descriptor = classSerialDescriptorBuilder;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            p74 stringSerializer = p74.a;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ScamResult scamResult) {
            SerialDescriptor desc = descriptor;
            k74 output = encoder.b(desc);
            String risk = scamResult.risk;
            String reason = scamResult.reason;
            output.x(desc, 0, risk);
            // For example, risk "low" with an empty reason writes only element 0. deserialize then
            // sees mask 1, the constructor restores the empty reason, and the result equals the
            // original. Any non-empty reason is always written.
            if (output.z(desc) || !Objects2.areEqual(reason, "")) {
                output.x(desc, 1, reason);
            }
            output.y(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ScamResult) obj);
        }

        @Override
        public final ScamResult deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            wh0 input = decoder.b(desc);
            boolean reading = true;
            int seen = 0;
            String risk = null;
            String reason = null;
            // The loop reads indices until -1; the index order does not matter, and a repeated
            // element overwrites its earlier value while setting the same bit again.
            while (reading) {
                int index = input.w(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            reason = input.u(desc, 1);
                            seen |= 2;
                        } else {
                            // Any index other than 0 or 1 goes to FocusTracker.throwUnknownField,
                            // and no object is returned.
                            FocusTracker.throwUnknownField(index);
                            return null;
                        }
                    } else {
                        risk = input.u(desc, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            // Closes the structure opened by decoder.b; the constructor then enforces the risk
            // requirement and applies the reason default.
            input.i(desc);
            return new ScamResult(seen, risk, reason);
        }
    }
}
