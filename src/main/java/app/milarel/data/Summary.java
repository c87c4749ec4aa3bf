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

/** A single required summary text. */
@Serializable2
public final class Summary {

    public static final SummaryCompanion Companion = new SummaryCompanion();
    public final String summary;

    /**
     * Bit 0 of seen1 marks that summary was decoded. Without it, B is given the mask, the required
     * mask 1 and the descriptor, and the `throw null` stops construction if B returns.
     */
    public Summary(int seen1, String summary) {
        if (1 != (seen1 & 1)) {
            SerializationExceptions.B(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.summary = summary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Summary)) return false;
        Summary that = (Summary) other;
        if (!Objects2.j(this.summary, that.summary)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // summary is dereferenced directly, so this relies on it being non-null. The result equals
        // String.hashCode of that one field.
        return this.summary.hashCode();
    }

    @Override
    public String toString() {
        return JsonFields.f("Summary(summary=", this.summary, ")");
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The descriptor has a single element at index 0, flagged as required. Its name is the
            // key read and written by this serializer.
            final ClassSerialDescriptorBuilder serialDesc = new ClassSerialDescriptorBuilder("app.milarel.data.Summary", INSTANCE, 1);
            serialDesc.k("summary", false);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[] { StringSerializer.a };
        }

        @Override
        public Summary deserialize(final Decoder input) {
            String summary;
            CompositeDecoder reader;
            boolean reading = true;
            int bitMask0 = 0;
            final SerialDescriptor desc = $serializer.descriptor;
            reader = input.b(desc);

            summary = null;
            while (reading) {
                final int n = reader.w(desc);
                switch (n) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        summary = reader.u(desc, 0);
                        // Plain assignment is enough with one field. A repeated key overwrites the
                        // local, so the last value wins.
                        bitMask0 = 1;
                        break;
                    }
                    // Any index other than -1 or 0 returns null after FocusTracker.b(n).
                    default: {
                        FocusTracker.b(n);
                        return null;
                    }
                }
            }
            // If the input had no summary key, bitMask0 is still 0 and the constructor rejects it.
            reader.i(desc);
            return new Summary(bitMask0, summary);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public void serialize(final Encoder encoder, final Summary value) {
            final SerialDescriptor desc = $serializer.descriptor;
            final CompositeEncoder output = encoder.b(desc);
            // The only field is required, so it is always written.
            output.x(desc, 0, value.summary);
            output.y(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayUtils.h;
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (Summary) value);
        }
    }
}
