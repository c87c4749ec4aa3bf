/*
 * Holds a fixed record of a chain key string, an iteration count and a sigPub string, with value
 * equality, hashing and a text form. It also carries a kotlinx.serialization serializer that
 * writes and reads these as elements 0, 1 and 2. Objects come either from the three-argument
 * constructor or from $serializer.deserialize. The deserializer collects fields in whatever order
 * the decoder yields them, then hands a bit mask of the fields it saw to the mask-checking
 * constructor. All three fields are required on input, so a missing one fails decoding instead of
 * taking a default.
 */
package app.milarel.e2e;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HashCodes;
import unnamed.StringConcat;


public final class SenderKeyDistribution {
    public static final SenderKeyDistributionCompanion Companion = new SenderKeyDistributionCompanion();
    public final String chainKey;
    public final int iteration;
    public final String sigPub;

    public SenderKeyDistribution(final String chainKey, final int iteration, final String sigPub) {
        this.chainKey = chainKey;
        this.iteration = iteration;
        this.sigPub = sigPub;
    }

    // Used by the serializer; seen0 holds one bit per field that was read.
    public SenderKeyDistribution(int seen0, int iteration, String chainKey, String sigPub) {
        // Mask 7 covers bits 0 to 2, one per element. For example, input with chainKey and sigPub
        // but no iteration gives seen0 = 0b101 = 5, and 5 & 7 = 5 is not 7, so decoding stops with
        // a missing-field error that carries the descriptor. Bits above 2 are ignored by the & 7.
        if (7 != (seen0 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.chainKey = chainKey;
        this.iteration = iteration;
        this.sigPub = sigPub;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SenderKeyDistribution)) {
            return false;
        }
        SenderKeyDistribution distribution = (SenderKeyDistribution) other;
        // Fields are compared in declaration order, with the first difference returning false.
        // Strings go through Intrinsics.areEqual, so two nulls count as equal; iteration is a
        // plain int comparison.
        if (!Intrinsics.areEqual(chainKey, distribution.chainKey)) {
            return false;
        }
        if (iteration != distribution.iteration) {
            return false;
        }
        if (!Intrinsics.areEqual(sigPub, distribution.sigPub)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both strings have hashCode called on them directly, so this needs chainKey and sigPub
        // non-null. The iteration is folded in between them through HashCodes.hashInt with
        // multiplier 31.
        int result = chainKey.hashCode() * 31;
        result = HashCodes.hashInt(iteration, result, 31);
        return sigPub.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text lists every field's value in declaration order inside
        // SenderKeyDistribution(...).
        return StringConcat.finish(new StringBuilder("SenderKeyDistribution(chainKey=").append(chainKey)
                .append(", iteration=").append(iteration).append(", sigPub="), sigPub, ")");
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final SenderKeyDistribution.$serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The serial name is the fully qualified class name, with three elements. The order of
            // the addElement calls fixes the index each encode and decode call uses. False marks
            // each element as required, matching the mask 7.
            final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("app.milarel.e2e.SenderKeyDistribution", INSTANCE, 3);
            serialDesc.addElement("chainKey", false);
            serialDesc.addElement("iteration", false);
            serialDesc.addElement("sigPub", false);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order here must match the descriptor indices: string at 0, int at 1, string at
            // 2.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SenderKeyDistribution deserialize(final Decoder decoder) {
            // Elements are read as the decoder reports them, so input order does not matter, and
            // each read sets that element's bit in seen. If an element appears twice, the later
            // value overwrites the earlier one.
            final SerialDescriptor desc = getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(desc);
            String chainKey = null;
            String sigPub = null;
            boolean decoding = true;
            int seen = 0;
            int iteration = 0;
            while (decoding) {
                final int index = input.decodeElementIndex(desc);
                // An index of -1 means the decoder has no more elements for this structure.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    chainKey = input.decodeStringElement(desc, 0);
                    seen |= 0x1;
                } else if (index == 1) {
                    iteration = input.decodeIntElement(desc, 1);
                    seen |= 0x2;
                } else {
                    if (index != 2) {
                        // Any index other than 0, 1 or 2 is rejected instead of skipped.
                        throw new UnknownFieldException(index);
                    }
                    sigPub = input.decodeStringElement(desc, 2);
                    seen |= 0x4;
                }
            }
            input.endStructure(desc);
            // Arguments go in the order (seen, iteration, chainKey, sigPub), which matches the
            // mask-checking constructor, not the public one.
            return new SenderKeyDistribution(seen, iteration, chainKey, sigPub);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(final Encoder encoder, final SenderKeyDistribution value) {
            final SerialDescriptor desc = getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(desc);
            // All three elements are written every time, in index order, so the output always
            // passes the required-field check when read back.
            output.encodeStringElement(desc, 0, value.chainKey);
            output.encodeIntElement(desc, 1, value.iteration);
            output.encodeStringElement(desc, 2, value.sigPub);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This is the bridge for the untyped interface method; a value of any other type fails
            // with ClassCastException at the cast.
            serialize(encoder, (SenderKeyDistribution) value);
        }
    }
}
