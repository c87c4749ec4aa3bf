/*
 * Carries three string settings, phone, lastSeen and groupAdd, plus the boolean readReceipts, and
 * converts them through kotlinx.serialization. The nested $serializer encodes them as elements 0
 * to 3 in that order. It decodes them in any order, recording each element seen as a bit (1, 2, 4
 * or 8). The resulting mask goes to the constructor, which throws unless all four bits are
 * present. The static descriptor defines the element names and indices that serialize, deserialize
 * and childSerializers follow, so these must change together.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HashCodes;


public final class Privacy {
    public static final PrivacySerializer Companion = new PrivacySerializer();
    public final String groupAdd;
    public final String lastSeen;
    public final String phone;
    public final boolean readReceipts;

    /**
     * The parameter order differs from the element order: the mask sits between groupAdd and
     * readReceipts, and deserialize passes its locals in exactly this order. Example: with no
     * readReceipts element, seen = 1 | 2 | 4 = 7, and 7 & 15 = 7, so the object is refused instead
     * of readReceipts taking false.
     */
    public Privacy(String phone, String lastSeen, String groupAdd, int seen, boolean readReceipts) {
        // seen holds one bit per decoded property; all four are required
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.phone = phone;
        this.lastSeen = lastSeen;
        this.groupAdd = groupAdd;
        this.readReceipts = readReceipts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Privacy)) {
            return false;
        }
        Privacy privacy = (Privacy) obj;
        // All four values must match. Strings compare by content, and null equals null through
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.phone, privacy.phone) && Intrinsics.areEqual(this.lastSeen, privacy.lastSeen) && Intrinsics.areEqual(this.groupAdd, privacy.groupAdd) && this.readReceipts == privacy.readReceipts;
    }

    @Override
    public final int hashCode() {
        // Folds phone, lastSeen and groupAdd through HashCodes.mixString, then adds
        // Boolean.hashCode, which is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.readReceipts) + HashCodes.mixString(HashCodes.mixString(this.phone.hashCode() * 31, 31, this.lastSeen), 31, this.groupAdd);
    }

    @Override
    public final String toString() {
        return "Privacy(phone=" + this.phone + ", lastSeen=" + this.lastSeen + ", groupAdd=" + this.groupAdd + ", readReceipts=" + this.readReceipts + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Privacy) obj);
        }

        public final void serialize(Encoder encoder, Privacy privacy) {
            // Calling getClass() throws NullPointerException on a null encoder or Privacy before
            // the structure is opened.
            encoder.getClass();
            privacy.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, privacy.phone);
            beginStructure.encodeStringElement(serialDescriptor, 1, privacy.lastSeen);
            beginStructure.encodeStringElement(serialDescriptor, 2, privacy.groupAdd);
            // The boolean is the last element, index 3, matching the fourth addElement call.
            beginStructure.encodeBooleanElement(serialDescriptor, 3, privacy.readReceipts);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final Privacy deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Bit k is set once element k has been read, so the order in which the decoder yields
            // elements does not matter.
            int seen = 0;
            boolean readReceipts = false;
            String phone = null;
            String lastSeen = null;
            String groupAdd = null;
            boolean reading = true;
            while (reading) {
                // Returns -1 at the end of the structure, which stops the loop. A repeated index
                // overwrites the earlier value and sets the same bit again.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    phone = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    lastSeen = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    groupAdd = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    readReceipts = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                    seen |= 8;
                } else {
                    // An index above 3 is rejected rather than a partly read object returned.
                    throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The locals are passed in the constructor's parameter order, not in element order.
            return new Privacy(phone, lastSeen, groupAdd, seen, readReceipts);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One instance serves all three string elements; the array order is the element index
            // order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            PluginGeneratedSerialDescriptor serialDescriptor;
            $serializer generated = new $serializer();
            INSTANCE = generated;
            // The count 4 equals the number of addElement calls. Each false marks an element as
            // required, in line with the mask 15 that the constructor checks.
            serialDescriptor = new PluginGeneratedSerialDescriptor("app.milarel.data.Privacy", generated, 4);
            serialDescriptor.addElement("phone", false);
            serialDescriptor.addElement("lastSeen", false);
            serialDescriptor.addElement("groupAdd", false);
            serialDescriptor.addElement("readReceipts", false);
            descriptor = serialDescriptor;
        }

    }
}
