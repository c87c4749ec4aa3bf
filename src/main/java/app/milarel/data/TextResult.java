package app.milarel.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassSerialDescriptorBuilder;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayUtils;
import unnamed.FocusTracker;
import unnamed.GeneratedSerializer;
import unnamed.JsonFields;
import unnamed.Objects2;
import unnamed.Serializable2;
import unnamed.Serializer;
import unnamed.SerializationExceptions;
import unnamed.StringSerializer;

/** A single required text value. */
@Serializable2
public final class TextResult {

    public static final TextResultCompanion Companion = new TextResultCompanion();
    public final String text;

    /**
     * Bit 0 of seen1 records that text was decoded. If it is clear, B receives the mask, the
     * required mask 1 and the descriptor, and the `throw null` ends construction should B return.
     */
    public TextResult(int seen1, String text) {
        if (1 != (seen1 & 1)) {
            SerializationExceptions.B(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextResult)) return false;
        TextResult that = (TextResult) other;
        if (!Objects2.j(this.text, that.text)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // text is dereferenced directly, so this relies on it being non-null. Equal results share
        // String.hashCode of text.
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return JsonFields.f("TextResult(text=", this.text, ")");
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // This declares a single required element at index 0. The deserialize switch and
            // serialize both use that index.
            final ClassSerialDescriptorBuilder serialDesc = new ClassSerialDescriptorBuilder("app.milarel.data.TextResult", INSTANCE, 1);
            serialDesc.k("text", false);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[] { StringSerializer.a };
        }

        @Override
        public TextResult deserialize(final Decoder input) {
            String text;
            CompositeDecoder reader;
            boolean reading = true;
            int bitMask0 = 0;
            final SerialDescriptor desc = $serializer.descriptor;
            reader = input.b(desc);

            text = null;
            while (reading) {
                final int n = reader.w(desc);
                switch (n) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        text = reader.u(desc, 0);
                        // With only one field, assigning 1 replaces OR-ing in the bit. A
                        // duplicated key keeps its last value.
                        bitMask0 = 1;
                        break;
                    }
                    // An index other than -1 or 0 returns null after FocusTracker.b(n).
                    default: {
                        FocusTracker.b(n);
                        return null;
                    }
                }
            }
            // When text never appeared, bitMask0 stays 0 and the constructor refuses it.
            reader.i(desc);
            return new TextResult(bitMask0, text);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public void serialize(final Encoder encoder, final TextResult value) {
            final SerialDescriptor desc = $serializer.descriptor;
            final CompositeEncoder output = encoder.b(desc);
            // text is required, so it is written unconditionally.
            output.x(desc, 0, value.text);
            output.y(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayUtils.h;
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (TextResult) value);
        }
    }
}
