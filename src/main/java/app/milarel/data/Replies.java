/*
 * Wraps a single required list of replies and converts it to and from a kotlinx.serialization
 * encoding. The list's serializer is held in a lazily created value, and childSerializers,
 * serialize and deserialize all fetch it from that same slot, so they share one instance.
 * deserialize reads element 0, marks it seen and then builds the object; the constructor rejects
 * input that never supplied the list.
 */
package app.milarel.data;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class Replies {
    public static final RepliesSerializer Companion = new RepliesSerializer();
    // serializer for the replies list, created on first use
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE))};
    /**
     * Declared as a raw List; the type of its elements is whatever the lazily created serializer
     * produces.
     */
    public final List replies;

    public Replies(int seen, List list) {
        // Bit 1 is the only required bit, so input without a replies element goes to
        // throwMissingFieldException with seen = 0.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Replies.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.replies = list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Replies)) {
            return false;
        }
        if (!Intrinsics.areEqual(replies, ((Replies) o).replies)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return replies.hashCode();
    }

    @Override
    public final String toString() {
        return "Replies(replies=" + replies + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializerImpl = new $serializer();
            INSTANCE = serializerImpl;
            // One element at index 0, marked not optional, which is the same requirement the
            // constructor enforces through bit 1.
            PluginGeneratedSerialDescriptor classSerialDescriptorBuilder = new PluginGeneratedSerialDescriptor("app.milarel.data.Replies", serializerImpl, 1);
            classSerialDescriptorBuilder.addElement("replies", false);
            descriptor = classSerialDescriptorBuilder;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // getValue on the shared Lazy creates the serializer on its first call; later
            // calls here and in serialize and deserialize get the same object.
            return new KSerializer[]{(KSerializer) Replies.serializers[0].getValue()};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Replies replies) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // The list is always written, because it has no default and the constructor requires
            // it.
            output.encodeSerializableElement(desc, 0, (KSerializer) Replies.serializers[0].getValue(), replies.replies);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Replies) obj);
        }

        @Override
        public final Replies deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] childSerializers = Replies.serializers;
            boolean reading = true;
            int seen = 0;
            List list = null;
            while (reading) {
                // The loop stops when decodeElementIndex returns -1; any index other than 0 throws
                // UnknownFieldException and no object is returned.
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    if (index == 0) {
                        list = (List) input.decodeSerializableElement(desc, 0, (KSerializer) childSerializers[0].getValue(), list);
                        // Plain assignment is enough here because 1 is the only bit in the mask; a
                        // repeated index 0 replaces the list and leaves seen at 1.
                        seen = 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            // Ends the structure opened by beginStructure before the constructor validates the mask.
            input.endStructure(desc);
            return new Replies(seen, list);
        }
    }
}
