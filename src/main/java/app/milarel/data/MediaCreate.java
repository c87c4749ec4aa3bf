/*
 * Carries a media description made of a MIME string and a byte size, both required, plus five
 * optional fields, and maps it to and from any kotlinx.serialization format. The nested
 * $serializer writes the fields in descriptor index order 0 to 6. When reading, it sets bit
 * 1<<index in a mask for each element it decodes. That mask goes to the mask-taking constructor,
 * which rejects input lacking mime or size and nulls every optional field whose bit is clear.
 * equals, hashCode and toString cover all seven fields, so instances with equal values compare
 * equal whichever constructor built them.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HashCodes;


public final class MediaCreate {

    public final String mime;
    public final long size;
    public final String fileName;
    public final Integer width;
    public final Integer height;
    public final Integer durationMs;
    public final String waveform;

    // Used by the serializer; bits of seenMask mark the fields that were decoded, the rest become null.
    public MediaCreate(
            final int seenMask,
            final String mime,
            final long size,
            final String fileName,
            final Integer width,
            final Integer height,
            final Integer durationMs,
            final String waveform) {
        // Mask 3 is bits 0 and 1, which are mime and size. Example: input holding only mime gives
        // seenMask 1, and 1 & 3 = 1, so the missing-field error is raised naming size.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws on its own; this throw only ends the path so
            // Java's definite-assignment rules accept the final fields being left unassigned here.
            throw null;
        }
        this.mime = mime;
        this.size = size;
        // Bit 4 is fileName. The serializer sets a bit only when it decoded that element, so a
        // clear bit means the element was absent and the field takes null rather than whatever
        // argument was passed.
        if ((seenMask & 4) == 0) {
            this.fileName = null;
        } else {
            this.fileName = fileName;
        }
        // The remaining bits follow descriptor indices 3 to 6: width 8, height 0x10, durationMs
        // 0x20, waveform 0x40.
        if ((seenMask & 8) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }
        if ((seenMask & 0x10) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }
        if ((seenMask & 0x20) == 0) {
            this.durationMs = null;
        } else {
            this.durationMs = durationMs;
        }
        if ((seenMask & 0x40) == 0) {
            this.waveform = null;
        } else {
            this.waveform = waveform;
        }
    }

    /**
     * Stores every argument as given, with no presence mask and no null check; hashCode calls
     * mime.hashCode(), so a null mime makes hashCode throw.
     */
    public MediaCreate(
            final String mime,
            final long size,
            final String fileName,
            final Integer width,
            final Integer height,
            final Integer durationMs,
            final String waveform) {
        this.mime = mime;
        this.size = size;
        this.fileName = fileName;
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
        this.waveform = waveform;
    }

    // Bits set in defaultsMask replace the matching argument with null.
    public MediaCreate(
            final String mime,
            final long size,
            final String fileName,
            final Integer durationMs,
            final String waveform,
            final int defaultsMask) {
        // Only bits 4, 0x20 and 0x40 are read, matching the serializer's bits for fileName,
        // durationMs and waveform; width and height are always null from this constructor.
        // Example: defaultsMask 0x24 with fileName "a.png" and durationMs 500 yields both as null,
        // while waveform is kept.
        this(mime, size, (defaultsMask & 4) != 0 ? null : fileName, null, null,
                (defaultsMask & 0x20) != 0 ? null : durationMs, (defaultsMask & 0x40) != 0 ? null : waveform);
    }

    public static final MediaCreateSerializer Companion = new MediaCreateSerializer();

    @Override // java.lang.Object

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaCreate)) {
            return false;
        }
        final MediaCreate that = (MediaCreate) other;
        // Intrinsics.areEqual compares null-safely, so two null optional fields count as equal;
        // size is a primitive and is compared with !=.
        if (!Intrinsics.areEqual(this.mime, that.mime)) {
            return false;
        }
        if (this.size != that.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, that.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, that.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, that.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationMs, that.durationMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.waveform, that.waveform)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object

    public final int hashCode() {
        // Combines the same fields that equals compares, in declaration order with multiplier 31,
        // and each null optional adds 0; size is folded in through HashCodes.mixLong.
        int i = this.mime.hashCode() * 31;
        long j = this.size;
        int hashCode = (HashCodes.mixLong(i, 31, j) + (this.fileName == null ? 0 : this.fileName.hashCode())) * 31;
        Integer num = this.width;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.height;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.durationMs;
        int hashCode4 = (hashCode3 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str = this.waveform;
        return hashCode4 + (str != null ? str.hashCode() : 0);
    }

    @Override // java.lang.Object

    public final String toString() {
        return "MediaCreate(mime=" + this.mime + ", size=" + this.size + ", fileName=" + this.fileName + ", width=" + this.width + ", height=" + this.height + ", durationMs=" + this.durationMs + ", waveform=" + this.waveform + ")";
    }

    /**
     * Stateless singleton, reached through INSTANCE, that maps MediaCreate to a seven-element
     * structure described by the static descriptor.
     */
    public static final class $serializer implements GeneratedSerializer {

        private static final SerialDescriptor descriptor;
        public static final int $stable;
        public static final $serializer INSTANCE = new $serializer();


        private $serializer() {
        }

        static {
            $stable = 8;
            // Element names and their order fix the indices 0 to 6 used by childSerializers,
            // deserialize, serialize and the constructor's seenMask bits. The boolean marks an
            // element optional, here every one except mime and size. Reordering these lines would
            // shift every index and bit.
            final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.milarel.data.MediaCreate", INSTANCE, 7);
            pluginDescriptor.addElement("mime", false);
            pluginDescriptor.addElement("size", false);
            pluginDescriptor.addElement("fileName", true);
            pluginDescriptor.addElement("width", true);
            pluginDescriptor.addElement("height", true);
            pluginDescriptor.addElement("durationMs", true);
            pluginDescriptor.addElement("waveform", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Holds one serializer per descriptor index; the optional elements use nullable
            // wrappers so an explicit null in the input decodes as null.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final MediaCreate deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            int i = 0;
            String str2 = null;
            Integer num = null;
            Integer num2 = null;
            Integer num3 = null;
            String str3 = null;
            String str = null;
            long j = 0;
            boolean z = true;
            // Reads elements in whatever order the decoder yields them until it returns -1, ORing
            // bit 1<<index into i for each one. Example: input with mime, size and width gives i =
            // 1|2|8 = 11. A repeated element overwrites its local, so the last occurrence wins.
            while (z) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        str = beginStructure.decodeStringElement(descriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        j = beginStructure.decodeLongElement(descriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, str2);
                        i |= 4;
                        break;
                    case 3:
                        num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, num);
                        i |= 8;
                        break;
                    case 4:
                        num2 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, num2);
                        i |= 16;
                        break;
                    case 5:
                        num3 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, num3);
                        i |= 32;
                        break;
                    case 6:
                        str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, str3);
                        i |= 64;
                        break;
                    default:
                        // Any index outside 0..6 aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor);
            // Presence checks and null defaults happen in the mask constructor, so a missing
            // required element is reported there, after endStructure.
            return new MediaCreate(i, str, j, str2, num, num2, num3, str3);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(final Encoder encoder, final MediaCreate mediaCreate) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            final String str = mediaCreate.mime;
            final long j = mediaCreate.size;
            final String str2 = mediaCreate.fileName;
            final Integer num = mediaCreate.width;
            final Integer num2 = mediaCreate.height;
            final Integer num3 = mediaCreate.durationMs;
            final String str3 = mediaCreate.waveform;
            // mime and size are written unconditionally because decoding requires them.
            beginStructure.encodeStringElement(descriptor, 0, str);
            beginStructure.encodeLongElement(descriptor, 1, j);
            // A null optional is skipped unless the format asks for defaults to be encoded. On
            // decode the absent element leaves its bit clear and the constructor restores null, so
            // the round trip keeps the value. Example: mime "image/png", size 1024 and everything
            // else null writes only elements 0 and 1.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || str2 != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, str2);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || num != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, num);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || num2 != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, num2);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || num3 != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, num3);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || str3 != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, str3);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            // Untyped entry point from KSerializer; a value that is not a MediaCreate fails the
            // cast with ClassCastException.
            serialize(encoder, (MediaCreate) value);
        }
    }
}
