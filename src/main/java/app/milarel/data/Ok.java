/*
 * Wraps one boolean result that maps to a JSON object with a single optional key, "ok"; a missing
 * key means true. The nested $serializer reads the key into a one-bit mask, and the decoding
 * constructor chooses true when that bit is clear. serialize writes the key only when the value is
 * false or shouldEncodeElementDefault returns true, so encoding and decoding agree on the default.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class Ok {
    public static final OkSerializer Companion = new OkSerializer();

    public final boolean ok;

    /**
     * Bit 0 of seen marks that "ok" was present. Example: {} gives seen = 0 and ok = true whatever
     * the argument; {"ok": false} gives seen = 1 and ok = false.
     */
    public Ok(int seen, boolean ok) {
        if ((seen & 1) == 0) {
            this.ok = true;
        } else {
            this.ok = ok;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ok)) {
            return false;
        }
        // Equality depends only on the flag.
        return ok == ((Ok) obj).ok;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(ok);
    }

    @Override
    public final String toString() {
        return "Ok(ok=" + ok + ")";
    }

    public static final class $serializer
    implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // One element, at index 0, marked optional by the true passed to addElement.
            PluginGeneratedSerialDescriptor classSerialDescriptorBuilder = new PluginGeneratedSerialDescriptor("app.milarel.data.Ok", INSTANCE, 1);
            classSerialDescriptorBuilder.addElement("ok", true);
            descriptor = classSerialDescriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public final Ok deserialize(Decoder decoder) {
            // Throws NullPointerException when decoder is null.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            // Placeholder that the constructor ignores when seen stays 0.
            boolean ok = false;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        ok = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    }
                    // Any index other than 0 or -1 is refused without constructing Ok.
                    throw new UnknownFieldException(index);
                }
                reading = false;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The constructor applies the default from seen.
            return new Ok(seen, ok);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Ok value) {
            encoder.getClass();
            // Throws NullPointerException if value is null.
            value.getClass();
            boolean ok = value.ok;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Since a missing key decodes as true, only false must be written. Ok(false) writes
            // "ok": false, while Ok(true) writes nothing unless shouldEncodeElementDefault returns true.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !ok) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 0, ok);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Ok has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; a value that is not an Ok fails the cast with
            // ClassCastException.
            serialize(encoder, (Ok) value);
        }
    }
}
