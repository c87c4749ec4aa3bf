/*
 * Holds an immutable record of an int id and two strings, pub and sig, and maps it to and from
 * kotlinx.serialization formats. The nested $serializer writes the three values as elements 0, 1
 * and 2 of one structure. It reads them back in whatever order the decoder yields them, setting
 * one bit in a mask for each element it sees. The mask goes to the constructor, which rejects the
 * record unless all three bits are set. The static descriptor fixes the element names and indices
 * that serialize, deserialize and childSerializers all rely on.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HashCodes;


public final class PqPrekeyR {
    public static final PqPrekeyRSerializer Companion = new PqPrekeyRSerializer();
    public final int id;
    public final String pub;
    public final String sig;

    /**
     * Called by deserialize, with seen first and then the values in element order. Example: a
     * payload with only id and sig gives seen = 1 | 4 = 5, and 5 & 7 = 5, so the missing-field
     * exception is raised and no field is set.
     */
    public PqPrekeyR(int seen, int id, String pub, String sig) {
        // seen holds one bit per decoded property; all three are required
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Ends the branch so that the assignments below run only with a complete mask; the
            // library call above throws before this line is reached.
            throw null;
        }
        this.id = id;
        this.pub = pub;
        this.sig = sig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PqPrekeyR)) {
            return false;
        }
        PqPrekeyR pqPrekeyR = (PqPrekeyR) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so pub and sig
        // compare by content.
        return this.id == pqPrekeyR.id && Intrinsics.areEqual(this.pub, pqPrekeyR.pub) && Intrinsics.areEqual(this.sig, pqPrekeyR.sig);
    }

    @Override
    public final int hashCode() {
        // Combines id and pub through HashCodes.mixString, then adds the hash of sig.
        return this.sig.hashCode() + HashCodes.mixString(Integer.hashCode(this.id) * 31, 31, this.pub);
    }

    @Override
    public final String toString() {
        return "PqPrekeyR(id=" + this.id + ", pub=" + this.pub + ", sig=" + this.sig + ")";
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
            serialize(encoder, (PqPrekeyR) obj);
        }

        public final void serialize(Encoder encoder, PqPrekeyR pqPrekeyR) {
            // Calling getClass() on a null reference throws NullPointerException, so these two
            // lines reject a null encoder or record before anything is written.
            encoder.getClass();
            pqPrekeyR.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // These indices must match the addElement order in the static block and the branches
            // in deserialize.
            beginStructure.encodeIntElement(serialDescriptor, 0, pqPrekeyR.id);
            beginStructure.encodeStringElement(serialDescriptor, 1, pqPrekeyR.pub);
            beginStructure.encodeStringElement(serialDescriptor, 2, pqPrekeyR.sig);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final PqPrekeyR deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            int id = 0;
            String pub = null;
            String sig = null;
            while (reading) {
                // Returns -1 once the structure has no more elements. A repeated index overwrites
                // the earlier value and sets the same bit again.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = beginStructure.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    pub = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    sig = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    // Any index above 2 is rejected.
                    throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // A missing element leaves id at 0 or a string at null, but the constructor's mask
            // check throws before such values are stored.
            return new PqPrekeyR(seen, id, pub, sig);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element, in index order.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            PluginGeneratedSerialDescriptor serialDescriptor;
            $serializer generated = new $serializer();
            INSTANCE = generated;
            // The count 3 sizes the descriptor. Each addElement below takes the next index, and
            // false marks that element as required.
            serialDescriptor = new PluginGeneratedSerialDescriptor("app.milarel.data.PqPrekeyR", generated, 3);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("pub", false);
            serialDescriptor.addElement("sig", false);
            descriptor = serialDescriptor;
        }

    }
}
