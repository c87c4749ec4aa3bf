/*
 * Holds a risk label and an optional reason and converts them to and from a kotlinx.serialization
 * encoding through the nested $serializer. deserialize records risk as bit 1 and reason as bit 2.
 * The constructor requires bit 1 and substitutes an empty reason when bit 2 is missing. serialize
 * leaves the reason out when it equals that default, unless output.shouldEncodeElementDefault says to write it, so
 * reading back restores the same value.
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
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringConcat;


public final class ScamResult {
    public static final ScamResultSerializer Companion = new ScamResultSerializer();
    public final String risk;
    public final String reason;

    // risk is required; reason defaults to an empty string
    public ScamResult(int seen, String risk, String reason) {
        // Only bit 1, risk, is required; seen = 2, where only a reason arrived, fails this check.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ScamResult.$serializer.INSTANCE.getDescriptor());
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
        if (!Intrinsics.areEqual(risk, scamResult.risk)) {
            return false;
        }
        if (!Intrinsics.areEqual(reason, scamResult.reason)) {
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
        return StringConcat.concat("ScamResult(risk=", risk, ", reason=", reason, ")");
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializerImpl = new $serializer();
            INSTANCE = serializerImpl;
            // Two elements: risk at index 0 is required, and reason at index 1 is optional, which
            // matches bits 1 and 2 in the constructor.
            PluginGeneratedSerialDescriptor classSerialDescriptorBuilder = new PluginGeneratedSerialDescriptor("app.milarel.data.ScamResult", serializerImpl, 2);
            classSerialDescriptorBuilder.addElement("risk", false);
            classSerialDescriptorBuilder.addElement("reason", true);
            descriptor = classSerialDescriptorBuilder;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ScamResult scamResult) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            String risk = scamResult.risk;
            String reason = scamResult.reason;
            output.encodeStringElement(desc, 0, risk);
            // For example, risk "low" with an empty reason writes only element 0. deserialize then
            // sees mask 1, the constructor restores the empty reason, and the result equals the
            // original. Any non-empty reason is always written.
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(reason, "")) {
                output.encodeStringElement(desc, 1, reason);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ScamResult) obj);
        }

        @Override
        public final ScamResult deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            String risk = null;
            String reason = null;
            // The loop reads indices until -1; the index order does not matter, and a repeated
            // element overwrites its earlier value while setting the same bit again.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            reason = input.decodeStringElement(desc, 1);
                            seen |= 2;
                        } else {
                            // Any index other than 0 or 1 throws UnknownFieldException,
                            // and no object is returned.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        risk = input.decodeStringElement(desc, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            // Closes the structure opened by beginStructure; the constructor then enforces the risk
            // requirement and applies the reason default.
            input.endStructure(desc);
            return new ScamResult(seen, risk, reason);
        }
    }
}
