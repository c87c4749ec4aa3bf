/*
 * Holds one encrypted message as a version number, an optional X3dhHeader, a required Header and a
 * ciphertext string, and converts it to and from a kotlinx.serialization format under the short
 * names v, x, h and c. The nested serializer writes the fields in index order. It skips v when it
 * is 1 and x when it is null, unless the format asks for defaults. Decoding collects the fields in
 * any order, sets one bit per field seen, and passes the bits to a constructor that fails unless h
 * and c were read and fills in 1 and null for an absent v and x. The nested headers are handled by
 * the X3dhHeader and Header serializers.
 */
package app.milarel.e2e;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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


public final class Envelope {
    public static final EnvelopeCompanion Companion = new EnvelopeCompanion();
    public final int version;
    public final X3dhHeader x3dhHeader;
    public final Header header;
    public final String ciphertext;

    /**
     * Single shared serializer for Envelope. The static block builds its descriptor once, and
     * every encode and decode call takes element names and indices from it.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Writes the four elements between beginStructure and endStructure. The index passed to
         * each encode call must match the addElement order in the static block.
         */
        public final void serialize(Encoder encoder, Envelope value) {
            X3dhHeader x3dhHeader = value.x3dhHeader;
            int version = value.version;
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDesc);
            // "v" is written only when it differs from its default
            if (composite.shouldEncodeElementDefault(serialDesc, 0) || version != 1) {
                composite.encodeIntElement(serialDesc, 0, version);
            }

            // x is optional with a null default in the same way. An envelope built without an
            // X3dhHeader writes no x element unless the format requests defaults, and decoding
            // restores null.
            if (composite.shouldEncodeElementDefault(serialDesc, 1) || x3dhHeader != null) {
                composite.encodeNullableSerializableElement(serialDesc, 1, X3dhHeader.$serializer.INSTANCE, x3dhHeader);
            }

            Header header = value.header;
            // h and c have no default, so they are always written. If either is absent from the
            // input, the seen-bit constructor throws.
            composite.encodeSerializableElement(serialDesc, 2, Header.$serializer.INSTANCE, header);
            String input_ciphertext = value.ciphertext;
            composite.encodeStringElement(
            /* descriptor= */ serialDesc
            , /* index= */ 3
            , /* value= */ input_ciphertext
            );

            composite.endStructure(serialDesc);
        }

        @Override
        public final Envelope deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            // The locals start at placeholder values. Only the bits set in bitMask tell the
            // constructor which of them were actually read.
            int version = 0;
            int bitMask = 0;
            String ciphertext = null;
            Header header = null;
            X3dhHeader x3dhHeader = null;

            int index;
            boolean reading = true;
            while (reading) {
                // decodeElementIndex gives the next element's index in whatever order the input
                // holds the elements, and returns -1 once the structure is exhausted. An index
                // outside 0..3 ends in UnknownFieldException.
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
                        // The value read so far is passed back as the previous value, so a
                        // repeated x element is decoded against it.
                        x3dhHeader = (X3dhHeader) composite.decodeNullableSerializableElement(serialDesc, 1, X3dhHeader.$serializer.INSTANCE, x3dhHeader);
                        bitMask |= 2;
                        break;
                    }
                    case 2: {
                        header = (Header) composite.decodeSerializableElement(serialDesc, 2, Header.$serializer.INSTANCE, header);
                        bitMask |= 4;
                        break;
                    }
                    case 3: {
                        ciphertext = composite.decodeStringElement(serialDesc, 3);
                        bitMask |= 8;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(serialDesc);
            // Example: input with only h and c gives bitMask 4 | 8 = 12. That passes the
            // constructor check and yields version 1 and no X3dhHeader.
            return new Envelope(bitMask, version, x3dhHeader, header, ciphertext);
        }

        static {
            $stable = 8;
            // Four elements named v, x, h and c. The true flag marks v and x as optional, which
            // matches the defaults applied in serialize and in the seen-bit constructor.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("app.milarel.e2e.Envelope", INSTANCE, 4);
            serialDesc.addElement("v", true);
            serialDesc.addElement("x", true);
            serialDesc.addElement("h", false);
            serialDesc.addElement("c", false);
            descriptor = serialDesc;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Element serializers in index order. x uses the nullable wrapper because the field
            // may hold null.
            KSerializer x3dhSerializer = BuiltinSerializersKt.getNullable(X3dhHeader.$serializer.INSTANCE);
            return new KSerializer[]{IntSerializer.INSTANCE, x3dhSerializer, Header.$serializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Envelope) value);
        }
    }

    // Used by the serializer; the bits of seen mark the fields that were read.
    public Envelope(int seen, int version, X3dhHeader x3dhHeader, Header header, String ciphertext) {
        // Mask 0xc keeps bits 4 (h) and 8 (c). Example: seen = 5 means v and h were read; 5 & 12 =
        // 4, so c is reported missing. The throw null is never reached, but it ends the branch for
        // Java's definite-assignment rules.
        if (12 != (seen & 0xc)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 12, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 unset means v was absent, so the default 1 replaces the placeholder 0 that the
        // decoder passed.
        this.version = (seen & 1) == 0 ? 1 : version;
        if ((seen & 2) == 0) {
            this.x3dhHeader = null;
        } else {
            this.x3dhHeader = x3dhHeader;
        }
        this.header = header;
        this.ciphertext = ciphertext;
    }

    /**
     * Constructor for building a fresh message. version is fixed at 1, so by default the
     * serializer omits v for such an envelope.
     */
    public Envelope(X3dhHeader x3dhHeader, Header header, String ciphertext) {
        this.version = 1;
        this.x3dhHeader = x3dhHeader;
        this.header = header;
        this.ciphertext = ciphertext;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Envelope)) {
            return false;
        }

        Envelope envelope = (Envelope) other;
        // Compares all four fields; Intrinsics.areEqual treats two null X3dhHeaders as equal.
        if (this.version != envelope.version) {
            return false;
        }
        if (!Intrinsics.areEqual(this.x3dhHeader, envelope.x3dhHeader)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.header, envelope.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ciphertext, envelope.ciphertext)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares, using multiplier 31, so equal
        // envelopes hash alike. A null X3dhHeader counts as 0, while header and ciphertext are
        // dereferenced directly and must be non-null here.
        int result = Integer.hashCode(this.version) * 31;
        int input;
        if (this.x3dhHeader == null) {
            input = 0;
        }
        else {
            input = this.x3dhHeader.hashCode();
        }

        result = (result + input) * 31;
        int headerHash = this.header.hashCode();
        result = (result + headerHash) * 31;
        input = this.ciphertext.hashCode();
        return (result + input);
    }

    @Override
    public final String toString() {
        final String concat = ", h=";
        final String concat2 = ", x=";
        final String concat3 = "Envelope(v=";
        Header header = this.header;
        String str = ", c=" + this.ciphertext + ")";
        // The labels use the serial names v, x, h and c rather than the field names, and a null
        // X3dhHeader prints as null.
        return concat3 + this.version + concat2 + this.x3dhHeader + concat + header + str;
    }
}
