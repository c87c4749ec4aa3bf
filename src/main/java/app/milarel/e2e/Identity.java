/*
 * Holds four strings, dhPrivate, dhPublic, signPrivate and signPublic, serialized as dhPriv,
 * dhPub, signPriv and signPub. Every element is required: serialize writes all four in order. The
 * seen-bit constructor rejects decoded input unless all four bits are set, while the decode loop
 * accepts the elements in any order. equals and hashCode compare and fold the four strings, and
 * toString prints each one with its serial name.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


public final class Identity {
    public static final IdentityCompanion Companion = new IdentityCompanion();
    public final String dhPrivate;
    public final String dhPublic;
    public final String signPrivate;
    public final String signPublic;

    /**
     * Single instance. Its descriptor lists the four serial names in the index order that
     * serialize, deserialize and childSerializers all rely on.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * All four values are strings, so each one goes through encodeStringElement with its fixed
         * index.
         */
        public final void serialize(Encoder encoder, Identity value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDesc);
            String dhPrivate = value.dhPrivate;
            composite.encodeStringElement(
            /* descriptor= */ serialDesc
            , /* index= */ 0
            , /* value= */ dhPrivate
            );
            String dhPublic = value.dhPublic;

            composite.encodeStringElement(
            /* descriptor= */ serialDesc
            , /* index= */ 1
            , /* value= */ dhPublic
            );
            String signPrivate = value.signPrivate;

            composite.encodeStringElement(
            /* descriptor= */ serialDesc
            , /* index= */ 2
            , /* value= */ signPrivate
            );
            String signPublic = value.signPublic;

            composite.encodeStringElement(
            /* descriptor= */ serialDesc
            , /* index= */ 3
            , /* value= */ signPublic
            );

            composite.endStructure(serialDesc);
        }

        @Override
        public final Identity deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            // bitField0_ gains 1, 2, 4 and 8 for indices 0 to 3, and the strings stay null until
            // they are read.
            int bitField0_ = 0;
            String dhPrivate = null;
            String dhPublic = null;
            String signPrivate = null;
            String signPublic = null;

            int index;
            boolean reading = true;
            while (reading) {
                // -1 stops the loop. The string elements may arrive in any order, and an index
                // above 3 raises UnknownFieldException.
                index = composite.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // If an element repeats, the later string overwrites the earlier one; the
                        // bit is simply set again.
                        dhPrivate = composite.decodeStringElement(serialDesc, 0);
                        bitField0_ |= 1;
                        break;
                    }
                    case 1: {
                        dhPublic = composite.decodeStringElement(serialDesc, 1);
                        bitField0_ |= 2;
                        break;
                    }
                    case 2: {
                        signPrivate = composite.decodeStringElement(serialDesc, 2);
                        bitField0_ |= 4;
                        break;
                    }
                    case 3: {
                        signPublic = composite.decodeStringElement(serialDesc, 3);
                        bitField0_ |= 8;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(serialDesc);
            // The argument order is dhPrivate, dhPublic, signPrivate, signPublic, all of type
            // String, so a swap here would compile and silently mix the values.
            return new Identity(bitField0_, dhPrivate, dhPublic, signPrivate, signPublic);
        }

        static {
            $stable = 8;
            // All four flags are false: no element has a default.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("app.milarel.e2e.Identity", INSTANCE, 4);
            serialDesc.addElement("dhPriv", false);
            serialDesc.addElement("dhPub", false);
            serialDesc.addElement("signPriv", false);
            serialDesc.addElement("signPub", false);
            descriptor = serialDesc;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // One string serializer is shared by all four elements.
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Identity) value);
        }
    }

    // Used by the serializer; the bits of seen mark the fields that were read.
    public Identity(int seen, String dhPrivate, String dhPublic, String signPrivate, String signPublic) {
        // Mask 0xf needs all four bits. Example: seen = 11 (bits 1, 2 and 8) gives 11 & 15 = 11,
        // so signPriv is reported missing.
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.dhPrivate = dhPrivate;
        this.dhPublic = dhPublic;
        this.signPrivate = signPrivate;
        this.signPublic = signPublic;
    }

    public Identity(String dhPrivate, String dhPublic, String signPrivate, String signPublic) {
        this.dhPrivate = dhPrivate;
        this.dhPublic = dhPublic;
        this.signPrivate = signPrivate;
        this.signPublic = signPublic;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Identity)) {
            return false;
        }

        Identity identity = (Identity) other;
        if (!Intrinsics.areEqual(this.dhPrivate, identity.dhPrivate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dhPublic, identity.dhPublic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signPrivate, identity.signPrivate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signPublic, identity.signPublic)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four strings in declaration order with multiplier 31. Each one is
        // dereferenced, so none may be null here.
        int result = this.dhPrivate.hashCode() * 31;
        int input = this.dhPublic.hashCode();
        result = (result + input) * 31;
        input = this.signPrivate.hashCode();
        result = (result + input) * 31;
        input = this.signPublic.hashCode();
        return (result + input);
    }

    @Override
    public final String toString() {
        // Prints all four fields, each labelled with its serial name.
        return "Identity(dhPriv=" + this.dhPrivate + ", dhPub=" + this.dhPublic + ", signPriv=" + this.signPrivate + ", signPub=" + this.signPublic + ")";
    }
}
