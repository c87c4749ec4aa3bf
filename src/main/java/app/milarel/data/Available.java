/*
 * Reports whether something is available, with an optional reason string, and converts it to and
 * from kotlinx.serialization formats through the nested $serializer. deserialize records which of
 * the two elements appeared in a mask, 1 for available and 2 for reason. The constructor throws
 * when bit 1 is missing and stores null for reason when bit 2 is missing. serialize always writes
 * available, and writes reason only when it is non-null or the encoder requests defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class Available {
    public static final AvailableSerializer Companion = new AvailableSerializer();
    public final boolean available;
    public final String reason;

    /**
     * seen is the middle parameter here. seen = 1 gives a null reason, seen = 3 keeps the passed
     * reason, and seen = 2 fails because 2 & 1 = 0.
     */
    public Available(String reason, int seen, boolean available) {
        // "available" is required, "reason" is optional and defaults to null
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.available = available;
        // When bit 2 is clear the early return leaves reason null, whatever the argument holds.
        if ((seen & 2) == 0) {
            this.reason = null;
            return;
        }
        this.reason = reason;
    }

    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof Available)) return false; Available other = (Available) o; return available == other.available && Intrinsics.areEqual(reason, other.reason); }
    /**
     * A null reason contributes 0, so an Available with available true and no reason hashes to 31
     * * Boolean.hashCode(true), that is 31 * 1231 = 38161.
     */
    @Override public int hashCode() { int result = Boolean.hashCode(available); result = 31 * result + (reason == null ? 0 : reason.hashCode()); return result; }
    @Override public String toString() { return "Available(available=" + available + ", reason=" + reason + ")"; }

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
         * Index 1 uses the nullable wrapper around String's serializer, so an explicit null reason
         * can be read and written.
         */
        @Override public KSerializer[] childSerializers() { return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)}; }
        @Override public Available deserialize(Decoder decoder) {
            CompositeDecoder begin = decoder.beginStructure(descriptor);
            String reason = null;
            boolean z = true;
            int i = 0;
            boolean available = false;
            while (z) {
                int decodeElementIndex = begin.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    available = begin.decodeBooleanElement(descriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    // An explicit null reason still sets bit 2, so the result matches that of an
                    // absent reason.
                    reason = (String) begin.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, reason);
                    i |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            begin.endStructure(descriptor);
            // The mask is passed as the second argument, matching the constructor's parameter
            // order.
            return new Available(reason, i, available);
        }
        public void serialize(Encoder encoder, Available value) {
            encoder.getClass();
            // A null encoder or value makes getClass() throw NullPointerException before anything
            // is written.
            value.getClass();
            CompositeEncoder begin = encoder.beginStructure(descriptor);
            Available self = value;
            boolean z = self.available;
            String str = self.reason;
            begin.encodeBooleanElement(descriptor, 0, z);
            // A null reason equals the default and is skipped unless shouldEncodeElementDefault
            // returns true for index 1. A non-null reason is always written.
            if (begin.shouldEncodeElementDefault(descriptor, 1) || str != null) {
                begin.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str);
            }
            begin.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Available) o);
        }

        static {
            // true marks reason as optional, which matches the null default applied in the
            // constructor and the conditional write in serialize.
            final PluginGeneratedSerialDescriptor classSerialDescriptorBuilder = new PluginGeneratedSerialDescriptor("app.milarel.data.Available", INSTANCE, 2);
            classSerialDescriptorBuilder.addElement("available", false);
            classSerialDescriptorBuilder.addElement("reason", true);
            descriptor = classSerialDescriptorBuilder;
        }
    }
}
