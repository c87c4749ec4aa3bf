/*
 * Describes one media item and serializes it as an eight-element structure. The fields are a kind,
 * key, file name, MIME type and size, plus an optional duration, a waveform string and a format
 * version. serialize leaves out an optional element that holds its default unless the encoder asks
 * for defaults. Encoding and decoding agree on the same three defaults: version 1, durationMs 0
 * and waveform "". The mask constructor puts back the same default whenever the bit for that
 * element is missing from the mask deserialize builds. The five middle elements are required, and
 * a structure lacking any of them is rejected.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HashCodes;
import unnamed.StringConcat;


public final class SecretMedia {
    public static final SecretMediaCompanion Companion = new SecretMediaCompanion();

    public final String key;

    public final String kind;

    public final long durationMs;

    public final String mimeType;

    public final String name;

    public final long size;

    public final String waveform;

    /**
     * Serialized under the name "sm" and defaults to 1 whenever that element is absent.
     */
    public final int version;

    // Used by the serializer; fields 1-5 are required, the others fall back to defaults.
    public SecretMedia(int seenFields, int version, String kind, String key, String name, String mimeType, long size, long durationMs, String waveform) {
        // 62 is bits 1 through 5 (2+4+8+16+32), which stand for the required kind, key, name, mime
        // and size. Bits 0, 6 and 7 are left out so the optional elements may be missing. For
        // example, a mask of 31 (version through mime, but no size) gives 31 & 62 = 30, not 62, so
        // it throws.
        if (62 != (seenFields & 62)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 62, SecretMedia.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An absent "sm" gives version 1, the same value serialize drops. A version-1 object
        // therefore survives a round trip without the element ever being written.
        if ((seenFields & 1) == 0) {
            this.version = 1;
        } else {
            this.version = version;
        }
        this.kind = kind;
        this.key = key;
        this.name = name;
        this.mimeType = mimeType;
        this.size = size;
        // Bit 6 stands for durationMs and bit 7 for waveform. When a bit is unset, the decoder's
        // placeholders (0 and null) are replaced by 0 and "". A mask of exactly 62 thus yields
        // version 1, durationMs 0 and waveform "".
        if ((seenFields & 64) == 0) {
            this.durationMs = 0L;
        } else {
            this.durationMs = durationMs;
        }
        if ((seenFields & 128) == 0) {
            this.waveform = "";
        } else {
            this.waveform = waveform;
        }
    }

    /**
     * Always sets version to 1. It null-checks kind, name, mimeType and waveform through getClass,
     * and stores key as given.
     */
    public SecretMedia(String kind, String key, String name, String mimeType, long size, long durationMs, String waveform) {
        kind.getClass();
        name.getClass();
        mimeType.getClass();
        waveform.getClass();
        this.version = 1;
        this.kind = kind;
        this.key = key;
        this.name = name;
        this.mimeType = mimeType;
        this.size = size;
        this.durationMs = durationMs;
        this.waveform = waveform;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecretMedia)) {
            return false;
        }
        SecretMedia secretMedia = (SecretMedia) obj;
        if (this.version != secretMedia.version || !Intrinsics.areEqual(this.kind, secretMedia.kind) || !Intrinsics.areEqual(this.key, secretMedia.key) || !Intrinsics.areEqual(this.name, secretMedia.name) || !Intrinsics.areEqual(this.mimeType, secretMedia.mimeType) || this.size != secretMedia.size || this.durationMs != secretMedia.durationMs || !Intrinsics.areEqual(this.waveform, secretMedia.waveform)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the version's hash times 31. It passes kind, key, name, mimeType, size and
        // durationMs in that order through the HashCodes helpers, with 31 at each step, and then
        // adds the waveform hash. This covers the same eight fields that equals compares.
        return this.waveform.hashCode() + HashCodes.mixLong(HashCodes.mixLong(HashCodes.mixString(HashCodes.mixString(HashCodes.mixString(HashCodes.mixString(Integer.hashCode(this.version) * 31, 31, this.kind), 31, this.key), 31, this.name), 31, this.mimeType), 31, this.size), 31, this.durationMs);
    }

    @Override
    public final String toString() {
        // Labels the version "sm" after its serial name and the MIME type "mime". The other labels
        // follow the field names.
        StringBuilder sb = new StringBuilder("SecretMedia(sm=");
        sb.append(this.version);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", key=");
        StringConcat.appendAll(sb, this.key, ", name=", this.name, ", mime=");
        sb.append(this.mimeType);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(", waveform=");
        return StringConcat.finish(sb, this.waveform, ")");
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            int stable = 8;
            INSTANCE = new $serializer();
            $stable = stable;
            // The index order here fixes the mask bits, since element i sets bit 1 << i in
            // deserialize. The true flags mark "sm", "durationMs" and "waveform" as optional,
            // which is why the constructor tolerates their absence.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.milarel.e2e.SecretMedia", INSTANCE, 8);
            generatedDescriptor.addElement("sm", true);
            generatedDescriptor.addElement("kind", false);
            generatedDescriptor.addElement("key", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("mime", false);
            generatedDescriptor.addElement("size", false);
            generatedDescriptor.addElement("durationMs", true);
            generatedDescriptor.addElement("waveform", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SecretMedia) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializer types follow the descriptor's index order: an int for version, four
            // strings, two longs for size and durationMs, and a string for waveform.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer, stringSerializer};
        }

        @Override
        public final SecretMedia deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // The locals start as placeholders. The constructor either replaces each one with a
            // default or rejects the structure through the mask, so none survives as is.
            int seenFields = 0;
            int version = 0;
            String kind = null;
            String key = null;
            String name = null;
            String mimeType = null;
            String waveform = null;
            long size = 0L;
            long durationMs = 0L;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // Each case reads one element and sets bit 1 << index; for example, case 5 sets 32
                // and case 7 sets 128. -1 ends the loop, and a repeated index overwrites its
                // earlier value.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        version = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        kind = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        key = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        mimeType = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        size = compositeDecoder.decodeLongElement(serialDescriptor, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        durationMs = compositeDecoder.decodeLongElement(serialDescriptor, 6);
                        seenFields |= 64;
                        break;
                    case 7:
                        waveform = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                        seenFields |= 128;
                        break;
                    default:
                        // Rejects indices beyond 7 rather than skipping them.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask check and the defaulting both happen in the constructor, after the
            // structure has been closed.
            return new SecretMedia(seenFields, version, kind, key, name, mimeType, size, durationMs, waveform);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SecretMedia secretMedia) {
            encoder.getClass();
            secretMedia.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // shouldEncodeElementDefault lets the encoder's settings force default values to be
            // written. Otherwise version is written only when it differs from 1. For example,
            // version 2 is always written, but version 1 only when the encoder asks for defaults.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || secretMedia.version != 1) {
                compositeEncoder.encodeIntElement(serialDescriptor, 0, secretMedia.version);
            }
            // The five required elements are always written, in index order.
            compositeEncoder.encodeStringElement(serialDescriptor, 1, secretMedia.kind);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, secretMedia.key);
            compositeEncoder.encodeStringElement(serialDescriptor, 3, secretMedia.name);
            compositeEncoder.encodeStringElement(serialDescriptor, 4, secretMedia.mimeType);
            compositeEncoder.encodeLongElement(serialDescriptor, 5, secretMedia.size);
            // Drops a durationMs of 0 under the same rule, and decoding restores 0 when bit 6 is
            // absent.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || secretMedia.durationMs != 0) {
                compositeEncoder.encodeLongElement(serialDescriptor, 6, secretMedia.durationMs);
            }
            // Drops a waveform equal to "". Intrinsics.areEqual compares by value, so any empty
            // string counts, and decoding restores "" when bit 7 is missing.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(secretMedia.waveform, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 7, secretMedia.waveform);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
