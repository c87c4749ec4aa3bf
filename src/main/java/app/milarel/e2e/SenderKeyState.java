/*
 * Holds state for one sender: a chain key and iteration that can be reassigned, a fixed sigPub
 * string, and a string-to-string skipped map that starts empty. The serializer maps these to
 * elements 0 to 3. The first three are required on input, while skipped is optional and becomes a
 * fresh empty LinkedHashMap when absent. On output the map is written only when it is non-empty or
 * the encoder asks for defaults, so a round trip gives back an equal object either way. The map's
 * serializer is built lazily and shared through $childSerializers.
 */
package app.milarel.e2e;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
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
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HashCodes;


public final class SenderKeyState {
    public static final SenderKeyStateCompanion Companion = new SenderKeyStateCompanion();
    public String chainKey;
    public int iteration;
    public final String sigPub;
    /**
     * The skipped reference is final but its contents are not. The public constructor always
     * starts it as an empty LinkedHashMap, which keeps entries in insertion order.
     */
    public final Map skipped;
    /**
     * This array is indexed by element index. Only slot 3 is filled; the other slots are null
     * because their elements use fixed singleton serializers.
     */
    public static final Lazy[] $childSerializers;

    public SenderKeyState(final String chainKey, final int iteration, final String sigPub) {
        this.chainKey = chainKey;
        this.iteration = iteration;
        this.sigPub = sigPub;
        this.skipped = new LinkedHashMap();
    }

    static {
        // PUBLICATION mode lets threads that race on first access each build a map serializer, but
        // only one is published. Every reader then sees a single shared instance without locking.
        $childSerializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE))};
    }

    // Used by the serializer; seen0 holds one bit per field that was read.
    public SenderKeyState(int seen0, String chainKey, int iteration, String sigPub, Map skipped) {
        // Bits 0 to 2 (chainKey, iteration, sigPub) are required, and bit 3 (skipped) is optional.
        // For example, seen0 = 7 passes with skipped absent, while seen0 = 6 fails because
        // chainKey was never read.
        if (7 != (seen0 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, SenderKeyState.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.chainKey = chainKey;
            this.iteration = iteration;
            this.sigPub = sigPub;
            // Bit 3 unset means the element was absent, so a new map is made for each object;
            // objects decoded without the element never share one map.
            if ((seen0 & 8) == 0) {
                this.skipped = new LinkedHashMap();
            } else {
                this.skipped = skipped;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SenderKeyState)) {
            return false;
        }
        SenderKeyState state = (SenderKeyState) other;
        // All four fields are compared. The map is compared by its entries through its own equals,
        // so two states with the same entries in a different insertion order are still equal.
        if (!Intrinsics.areEqual(chainKey, state.chainKey)) {
            return false;
        }
        if (iteration != state.iteration) {
            return false;
        }
        if (!Intrinsics.areEqual(sigPub, state.sigPub)) {
            return false;
        }
        if (!Intrinsics.areEqual(skipped, state.skipped)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // chainKey, sigPub and skipped are dereferenced directly, so they need to be non-null.
        // iteration and sigPub are folded in through the HashCodes helpers with multiplier 31,
        // then the map's hash is added. Because chainKey, iteration and the map contents can
        // change, the hash changes with them. An object changed while stored in a hash-based
        // collection is then looked up under a different hash.
        int result = chainKey.hashCode() * 31;
        int combined = HashCodes.mixString(HashCodes.hashInt(iteration, result, 31), 31, sigPub);
        return skipped.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The map is printed through its own toString, so entries appear in insertion order.
        return "SenderKeyState(chainKey=" + chainKey + ", iteration=" + iteration + ", sigPub=" + sigPub + ", skipped=" + skipped + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final SenderKeyState.$serializer INSTANCE = new $serializer();

        public static final int $stable;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $stable = 8;
            // The true flag on skipped marks it optional. That is what lets bit 3 stay unset
            // during decoding without an error.
            final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("app.milarel.e2e.SenderKeyState", INSTANCE, 4);
            serialDesc.addElement("chainKey", false);
            serialDesc.addElement("iteration", false);
            serialDesc.addElement("sigPub", false);
            serialDesc.addElement("skipped", true);
            descriptor = serialDesc;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = SenderKeyState.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Calling getValue on slot 3 builds the lazy map serializer the first time this runs
            // and reuses it afterwards.
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, (KSerializer) childSerializers[3].getValue()};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SenderKeyState deserialize(final Decoder decoder) {
            // This is the same loop as the other types. Elements can arrive in any order, each
            // read sets bit 1 << index in seen, -1 ends the loop, and an index above 3 throws
            // UnknownFieldException.
            final SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] childSerializers = SenderKeyState.$childSerializers;
            int seen = 0;
            int iteration = 0;
            String chainKey = null;
            String sigPub = null;
            Map skipped = null;
            boolean decoding = true;
            while (decoding) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    chainKey = input.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    iteration = input.decodeIntElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    sigPub = input.decodeStringElement(desc, 2);
                    seen |= 4;
                } else if (index == 3) {
                    // The map decoded so far is passed in as the previous value, so the decoder
                    // receives the earlier map if the element appears more than once.
                    skipped = (Map) input.decodeSerializableElement(desc, 3, (KSerializer) childSerializers[3].getValue(), skipped);
                    seen |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }

            input.endStructure(desc);
            // skipped can still be null at this point; the constructor replaces it with an empty
            // map when bit 3 is unset.
            return new SenderKeyState(seen, chainKey, iteration, sigPub, skipped);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(final Encoder encoder, final SenderKeyState value) {
            final SerialDescriptor desc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Lazy[] childSerializers = SenderKeyState.$childSerializers;
            Map skipped = value.skipped;
            output.encodeStringElement(desc, 0, value.chainKey);
            output.encodeIntElement(desc, 1, value.iteration);
            output.encodeStringElement(desc, 2, value.sigPub);
            // An empty map is the default and is left out unless defaults are encoded.
            if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(skipped, new LinkedHashMap<>())) {
                output.encodeSerializableElement(desc, 3, (KSerializer) childSerializers[3].getValue(), skipped);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This is the bridge for the untyped interface method; any other type fails at the
            // cast.
            serialize(encoder, (SenderKeyState) value);
        }
    }
}
