/*
 * Wraps one required string, text, and converts it through kotlinx.serialization with the nested
 * $serializer. deserialize records element 0 as a one-bit mask and passes it to the mask-taking
 * constructor, which refuses the object if the element was never read. serialize always writes
 * that element.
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


/** A single required text value. */
public final class TextResult {

    public static final TextResultSerializer Companion = new TextResultSerializer();
    public final String text;

    /**
     * Bit 0 of seen1 records that text was decoded. If it is clear, throwMissingFieldException receives the
     * mask, the required mask 1 and the descriptor, and the `throw null` ends construction should it return.
     */
    public TextResult(int seen1, String text) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = text;
    }

    /**
     * Equality depends only on text, compared null-aware.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextResult)) return false;
        TextResult that = (TextResult) other;
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        return true;
    }

    /**
     * Uses the hash of text alone, so equal results hash alike.
     */
    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return StringConcat.concat("TextResult(text=", this.text, ")");
    }

    /**
     * A singleton holding a one-element descriptor whose single entry, text, is marked required.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("app.milarel.data.TextResult", INSTANCE, 1);
            serialDesc.addElement("text", false);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[] { StringSerializer.INSTANCE };
        }

        @Override
        public TextResult deserialize(final Decoder input) {
            String text;
            CompositeDecoder reader;
            boolean reading = true;
            int bitMask0 = 0;
            final SerialDescriptor desc = $serializer.descriptor;
            reader = input.beginStructure(desc);

            text = null;
            while (reading) {
                final int n = reader.decodeElementIndex(desc);
                switch (n) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        text = reader.decodeStringElement(desc, 0);
                        // Setting rather than OR-ing the bit gives the same mask because only bit
                        // 0 exists; a repeated element replaces text.
                        bitMask0 = 1;
                        break;
                    }
                    // An index other than -1 or 0 is refused.
                    default: {
                        throw new UnknownFieldException(n);
                    }
                }
            }
            // The structure is ended before construction, so a missing text is reported only once
            // this object's input has been read.
            reader.endStructure(desc);
            return new TextResult(bitMask0, text);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        /**
         * Writes element 0 unconditionally, because text has no default that could be omitted.
         */
        public void serialize(final Encoder encoder, final TextResult value) {
            final SerialDescriptor desc = $serializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.text);
            output.endStructure(desc);
        }

        /**
         * TextResult has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Casts to TextResult, so a value of another type fails before encoding begins.
         */
        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (TextResult) value);
        }
    }
}
