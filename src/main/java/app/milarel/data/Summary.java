/*
 * Wraps one required string, summary, and converts it through kotlinx.serialization with the
 * nested $serializer. deserialize sets a one-bit mask when it reads element 0 and hands it to the
 * mask-taking constructor, which rejects the object when that element was never read. serialize
 * always writes the single element.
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


/** A single required summary text. */
public final class Summary {

    public static final SummarySerializer Companion = new SummarySerializer();
    public final String summary;

    /**
     * Bit 0 of seen1 marks that summary was decoded. Without it, throwMissingFieldException is given the mask,
     * the required mask 1 and the descriptor, and the `throw null` stops construction if it returns.
     */
    public Summary(int seen1, String summary) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.summary = summary;
    }

    /**
     * Two summaries are equal when their strings match under null-aware comparison.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Summary)) return false;
        Summary that = (Summary) other;
        if (!Intrinsics.areEqual(this.summary, that.summary)) return false;
        return true;
    }

    /**
     * Uses the string's own hash, so equal summaries hash alike.
     */
    @Override
    public int hashCode() {
        return this.summary.hashCode();
    }

    @Override
    public String toString() {
        return StringConcat.concat("Summary(summary=", this.summary, ")");
    }

    /**
     * A singleton describing a one-element structure whose only entry, summary, is marked
     * required.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("app.milarel.data.Summary", INSTANCE, 1);
            serialDesc.addElement("summary", false);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[] { StringSerializer.INSTANCE };
        }

        @Override
        public Summary deserialize(final Decoder input) {
            String summary;
            CompositeDecoder reader;
            boolean reading = true;
            int bitMask0 = 0;
            final SerialDescriptor desc = $serializer.descriptor;
            reader = input.beginStructure(desc);

            summary = null;
            while (reading) {
                final int n = reader.decodeElementIndex(desc);
                switch (n) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        summary = reader.decodeStringElement(desc, 0);
                        // The bit is assigned rather than OR-ed, which gives the same mask because
                        // 1 is the only bit; a repeated element just replaces summary.
                        bitMask0 = 1;
                        break;
                    }
                    // Any index other than -1 or 0 is refused.
                    default: {
                        throw new UnknownFieldException(n);
                    }
                }
            }
            // Closing the structure before the constructor runs means a missing summary is
            // reported after this object's input has been consumed.
            reader.endStructure(desc);
            return new Summary(bitMask0, summary);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        /**
         * Writes element 0 with no default check, since summary has no default to skip.
         */
        public void serialize(final Encoder encoder, final Summary value) {
            final SerialDescriptor desc = $serializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.summary);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Casts to Summary, so a value of another type fails before anything is encoded.
         */
        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (Summary) value);
        }
    }
}
