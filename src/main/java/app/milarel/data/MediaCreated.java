/*
 * Carries a string id and a long chunkSize, both required, and maps them to and from
 * kotlinx.serialization formats. The nested $serializer decodes elements into locals while marking
 * bit 1 for id and bit 2 for chunkSize in a mask. It then hands all three values to the only
 * constructor, which throws if either bit is missing. Encoding always writes both elements in
 * index order.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class MediaCreated {

    public final String id;
    public final long chunkSize;

    // Used by the serializer; both fields are required in seenMask.
    public MediaCreated(final long chunkSize, final String id, final int seenMask) {
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.chunkSize = chunkSize;
    }

    public static final MediaCreatedSerializer Companion = new MediaCreatedSerializer();

    @Override // java.lang.Object

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaCreated)) {
            return false;
        }
        final MediaCreated that = (MediaCreated) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (this.chunkSize != that.chunkSize) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object

    public final int hashCode() {
        // Long.hashCode folds the 64-bit chunkSize into an int; id is dereferenced directly,
        // relying on the mask constructor having required it.
        return (this.id.hashCode() * 31) + Long.hashCode(this.chunkSize);
    }

    @Override // java.lang.Object

    public final String toString() {
        return "MediaCreated(id=" + this.id + ", chunkSize=" + this.chunkSize + ")";
    }

    public static final class $serializer implements GeneratedSerializer {

        private static final SerialDescriptor descriptor;
        public static final int $stable;
        public static final $serializer INSTANCE = new $serializer();


        private $serializer() {
        }

        static {
            $stable = 8;
            // Index 0 is id and index 1 is chunkSize, both non-optional; these indices give the
            // mask bits and the element numbers used in deserialize and serialize.
            final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.milarel.data.MediaCreated", INSTANCE, 2);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("chunkSize", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final MediaCreated deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            int i = 0;
            long j = 0;
            String str = null;
            boolean z = true;
            // Loops until the decoder returns -1. Index 0 sets bit 1 and index 1 sets bit 2, and a
            // repeated element overwrites the earlier value.
            while (z) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            // Any index other than 0, 1 or -1 aborts decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        j = beginStructure.decodeLongElement(descriptor, 1);
                        i |= 2;
                    } else {
                        str = beginStructure.decodeStringElement(descriptor, 0);
                        i |= 1;
                    }
                }
            }
            beginStructure.endStructure(descriptor);
            // Arguments follow the constructor's order of chunkSize, id, mask, not the descriptor
            // order.
            return new MediaCreated(j, str, i);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(final Encoder encoder, final MediaCreated mediaCreated) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            final String str = mediaCreated.id;
            final long j = mediaCreated.chunkSize;
            beginStructure.encodeStringElement(descriptor, 0, str);
            beginStructure.encodeLongElement(descriptor, 1, j);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            // Untyped entry point from KSerializer; a value that is not a MediaCreated fails the
            // cast with ClassCastException.
            serialize(encoder, (MediaCreated) value);
        }
    }
}
