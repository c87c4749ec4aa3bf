/*
 * Holds one group message as a version, an iteration counter, a ciphertext and a signature string,
 * with a nested serializer that maps them to the names gv, iteration, c and sig. Only gv is
 * optional: serialize drops it when it is 1 unless the format asks for defaults, and the seen-bit
 * constructor puts 1 back when it is missing. Decoding reads the elements in any order and records
 * each one in a bit mask. The constructor then rejects input that lacks any of the other three.
 * equals, hashCode and toString cover all four fields.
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


public final class GroupEnvelope {
    public static final GroupEnvelopeCompanion Companion = new GroupEnvelopeCompanion();
    public final int version;
    public final int iteration;
    public final String ciphertext;
    public final String signature;

    /**
     * Shared singleton whose descriptor is built once in the static block and returned by
     * getDescriptor.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, GroupEnvelope value) {
            int version = value.version;
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDesc);

            // "gv" is written only when it differs from its default
            if (composite.shouldEncodeElementDefault(serialDesc, 0) || version != 1) {
                composite.encodeIntElement(serialDesc, 0, version);
            }

            int iteration = value.iteration;

            // iteration, c and sig have no default and are written every time, at indices 1, 2 and
            // 3.
            composite.encodeIntElement(serialDesc, 1, iteration);
            String ciphertext = value.ciphertext;

            composite.encodeStringElement(
            /* descriptor= */ serialDesc
            , /* index= */ 2
            , /* value= */ ciphertext
            );
            String signature = value.signature;
            composite.encodeStringElement(
            /* descriptor= */ serialDesc
            , /* index= */ 3
            , /* value= */ signature
            );

            composite.endStructure(serialDesc);
        }

        @Override
        public final GroupEnvelope deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            // The decode locals hold placeholders, 0 for the ints and null for the strings. Each
            // one means something only when its matching bit is set.
            String signature = null;

            String ciphertext = null;
            int version = 0;
            int bitMask = 0;
            int iteration = 0;
            int index;

            boolean reading = true;
            while (reading) {
                // Index -1 ends the loop. Other indices arrive in input order, and anything
                // outside 0..3 throws UnknownFieldException before any GroupEnvelope is built.
                index = composite.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        version = composite.decodeIntElement(serialDesc, 0);
                        bitMask |= 1;
                        break;
                    }
                    case 1: {
                        // An iteration of 0 read from the input still sets bit 2. That bit is how
                        // the constructor tells it apart from an absent field, which also leaves 0
                        // in this local.
                        iteration = composite.decodeIntElement(serialDesc, 1);
                        bitMask |= 2;
                        break;
                    }
                    case 2: {
                        String valueString = composite.decodeStringElement(serialDesc, 2);
                        bitMask |= 4;
                        ciphertext = valueString;
                        break;
                    }
                    case 3: {
                        String signatureString = composite.decodeStringElement(serialDesc, 3);
                        bitMask |= 8;
                        signature = signatureString;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(serialDesc);
            // Example: input with iteration, c and sig but no gv gives bitMask 2 | 4 | 8 = 14. The
            // constructor accepts it and sets version to 1.
            return new GroupEnvelope(bitMask, version, iteration, ciphertext, signature);
        }

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("app.milarel.e2e.GroupEnvelope", INSTANCE, 4);
            // gv is the only optional element. The other three are required by the mask 14 checked
            // in the constructor.
            serialDesc.addElement("gv", true);
            serialDesc.addElement("iteration", false);
            serialDesc.addElement("c", false);
            serialDesc.addElement("sig", false);
            descriptor = serialDesc;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers in descriptor index order: two ints, then two strings.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GroupEnvelope) value);
        }
    }

    // Used by the serializer; the bits of seen mark the fields that were read.
    public GroupEnvelope(int seen, int version, int iteration, String ciphertext, String signature) {
        // 0xe keeps bits 2, 4 and 8 for iteration, c and sig. Example: seen = 7 gives 7 & 14 = 6,
        // so sig is reported missing. The unreachable throw null keeps Java's assignment rules
        // satisfied for the final fields.
        if (14 != (seen & 0xe)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 14, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 clear means gv was absent, so the default 1 is used instead of the placeholder.
        if ((seen & 1) == 0) {
            this.version = 1;
        } else {
            this.version = version;
        }
        this.iteration = iteration;
        this.ciphertext = ciphertext;
        this.signature = signature;
    }

    /**
     * Constructor for fresh messages; version is always 1, so gv is left out when serialized with
     * defaults off.
     */
    public GroupEnvelope(int iteration, String ciphertext, String signature) {
        this.version = 1;
        this.iteration = iteration;
        this.ciphertext = ciphertext;
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupEnvelope)) {
            return false;
        }

        GroupEnvelope envelope = (GroupEnvelope) other;
        if (this.version != envelope.version) {
            return false;
        }
        // Compares the int fields first, then the strings through Intrinsics.areEqual, which
        // treats two nulls as equal.
        if (this.iteration != envelope.iteration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ciphertext, envelope.ciphertext)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature, envelope.signature)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int version = this.version;
        // Folds the fields in the same order as equals, using multiplier 31. ciphertext and
        // signature are dereferenced, so both must be non-null.
        int result = Integer.hashCode(version) * 31;
        int iteration = this.iteration;
        result = (result + Integer.hashCode(iteration)) * 31;
        int input = this.ciphertext.hashCode();
        result = (result + input) * 31;
        input = this.signature.hashCode();
        return (result + input);
    }

    @Override
    public final String toString() {
        final String concat3 = "GroupEnvelope(gv=";
        String str = ", c=" + this.ciphertext + ", sig=" + this.signature + ")";
        // Prints the serial names gv and sig for version and signature, matching the encoded names
        // rather than the field names.
        return concat3 + this.version + ", iteration=" + this.iteration + str;
    }
}
