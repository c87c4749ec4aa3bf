/*
 * Holds a pair of strings, userId and emoji, with value equality, and serializes the pair through
 * kotlinx.serialization. One constructor takes the two strings directly. The other takes a bit
 * mask from the nested $serializer and throws unless both elements were decoded. The $serializer
 * writes userId as element 0 and emoji as element 1 and reads them back in any order. It shares
 * its static descriptor with childSerializers so that the indices stay aligned.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringConcat;


public final class Reaction {
    public static final ReactionSerializer Companion = new ReactionSerializer();
    public final String userId;
    public final String emoji;

    /**
     * Direct constructor: str.getClass() throws NullPointerException on a null userId, while str2
     * is stored as given without a check.
     */
    public Reaction(String str, String str2) {
        str.getClass();
        this.userId = str;
        this.emoji = str2;
    }

    /**
     * Called from deserialize. Example: if only emoji was decoded, seen = 2, and 2 & 3 = 2, so the
     * missing-field exception is thrown.
     */
    public Reaction(int seen, String userId, String emoji) {
        // seen holds one bit per decoded property; both are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Keeps the branch from falling through to the assignments if the library call were to
            // return.
            throw null;
        }
        this.userId = userId;
        this.emoji = emoji;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reaction)) {
            return false;
        }
        Reaction reaction = (Reaction) obj;
        return Intrinsics.areEqual(this.userId, reaction.userId) && Intrinsics.areEqual(this.emoji, reaction.emoji);
    }

    @Override
    public final int hashCode() {
        // userId's hash times 31, plus emoji's hash. For userId "a" (97) and emoji "b" (98), that
        // is 97 * 31 + 98 = 3105.
        return this.emoji.hashCode() + (this.userId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Reaction(userId=", this.userId, ", emoji=", this.emoji, ")");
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
            serialize(encoder, (Reaction) obj);
        }

        public final void serialize(Encoder encoder, Reaction reaction) {
            // getClass() acts as the null check, so a null encoder or reaction throws before
            // anything is encoded.
            encoder.getClass();
            reaction.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, reaction.userId);
            beginStructure.encodeStringElement(serialDescriptor, 1, reaction.emoji);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final Reaction deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String userId = null;
            boolean reading = true;
            // Bit 1 marks userId and bit 2 marks emoji; the mask is the only record of which
            // elements arrived.
            int seen = 0;
            String emoji = null;
            while (reading) {
                // A result of -1 ends the loop. A repeated index replaces the earlier value.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    userId = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    emoji = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    // An index above 1 is rejected.
                    throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Uses the mask constructor, so the direct constructor's null check on userId does not
            // apply on this path.
            return new Reaction(seen, userId, emoji);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            PluginGeneratedSerialDescriptor serialDescriptor;
            $serializer generated = new $serializer();
            INSTANCE = generated;
            // Two elements, at indices 0 and 1, both marked required by false.
            serialDescriptor = new PluginGeneratedSerialDescriptor("app.milarel.data.Reaction", generated, 2);
            serialDescriptor.addElement("userId", false);
            serialDescriptor.addElement("emoji", false);
            descriptor = serialDescriptor;
        }

    }
}
