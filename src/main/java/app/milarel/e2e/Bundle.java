/*
 * Holds ten values as a record with final fields: identityKey, signingKey, spkId, spkPub and
 * spkSig are required, while otkId, otkPub, pqId, pqPub and pqSig may be null. The nested
 * $serializer reads and writes these values through kotlinx. deserialize gathers the values and a
 * bit mask of the elements seen, then hands both to the mask constructor. That constructor rejects
 * input missing any required element and sets absent optional ones to null. The plain constructor
 * builds a bundle in code and null-checks only the required strings.
 */
package app.milarel.e2e;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HashCodes;
import unnamed.StringConcat;


public final class Bundle {
    public static final BundleCompanion Companion = new BundleCompanion();
    public final String identityKey;
    public final String signingKey;
    public final Integer otkId;
    public final String otkPub;
    public final Integer pqId;
    public final String pqPub;
    public final String pqSig;
    public final int spkId;
    public final String spkPub;
    public final String spkSig;

    /**
     * Element indices follow the descriptor order below, not the order of the fields: 0 to 4 are
     * identityKey, signingKey, spkId, spkPub and spkSig, and 5 to 9 are otkId, otkPub, pqId, pqPub
     * and pqSig. deserialize, serialize, childSerializers and the mask bits all rely on this
     * numbering, so any change must update every one of them together.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor k = new PluginGeneratedSerialDescriptor("app.milarel.e2e.Bundle", INSTANCE, 10);
            // Passing false makes the first five elements required; if any is missing, decoding
            // ends with a missing-field exception from the mask constructor.
            k.addElement("identityKey", false);
            k.addElement("signingKey", false);
            k.addElement("spkId", false);
            k.addElement("spkPub", false);
            k.addElement("spkSig", false);
            // Passing true makes the last five elements optional, with null as their default.
            k.addElement("otkId", true);
            k.addElement("otkPub", true);
            k.addElement("pqId", true);
            k.addElement("pqPub", true);
            k.addElement("pqSig", true);
            descriptor = k;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Same order as the descriptor; the nullable wrappers on indices 5 to 9 allow those
            // elements to carry an explicit null.
            return new KSerializer[]{stringSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final Bundle deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Each element read sets bit 2^index, so reading indices 0 to 4 yields 31, and reading
            // all ten yields 1023.
            int mask = 0;
            boolean reading = true;
            String identityKey = null;
            String signingKey = null;
            String spkPub = null;
            String spkSig = null;
            Integer otkId = null;
            String otkPub = null;
            Integer pqId = null;
            String pqPub = null;
            String pqSig = null;
            // The 0 is only a placeholder; if index 2 never arrives, the mask check rejects the
            // result.
            int spkId = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // The decoder returns -1 at the end of the structure; elements may arrive in
                    // any order.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        identityKey = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        signingKey = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        spkId = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        spkPub = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        spkSig = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        // An element present with an explicit null still sets its bit, but the
                        // stored value is null, which the constructor treats the same as absent.
                        otkId = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, otkId);
                        mask |= 32;
                        break;
                    case 6:
                        otkPub = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, otkPub);
                        mask |= 64;
                        break;
                    case 7:
                        pqId = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, pqId);
                        mask |= 128;
                        break;
                    case 8:
                        pqPub = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, pqPub);
                        mask |= 256;
                        break;
                    case 9:
                        pqSig = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, pqSig);
                        mask |= 512;
                        break;
                    default:
                        // Any index outside 0 to 9 throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new Bundle(mask, identityKey, signingKey, spkId, spkPub, spkSig, otkId, otkPub, pqId, pqPub, pqSig);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Bundle bundle) {
            encoder.getClass();
            bundle.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // The required elements are always written, whatever the encoder's default settings.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, bundle.identityKey);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, bundle.signingKey);
            compositeEncoder.encodeIntElement(serialDescriptor, 2, bundle.spkId);
            compositeEncoder.encodeStringElement(serialDescriptor, 3, bundle.spkPub);
            compositeEncoder.encodeStringElement(serialDescriptor, 4, bundle.spkSig);
            // Each optional element is left out when null, unless the encoder is set to encode
            // defaults, so a bundle without pq values writes no pq elements.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || bundle.otkId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, bundle.otkId);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || bundle.otkPub != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, bundle.otkPub);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || bundle.pqId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, bundle.pqId);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || bundle.pqPub != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, bundle.pqPub);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || bundle.pqSig != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, bundle.pqSig);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge; an argument that isn't a Bundle fails with ClassCastException.
            serialize(encoder, (Bundle) o);
        }
    }

    /**
     * Called by deserialize. The low five bits must all be set, meaning mask & 31 == 31. For
     * example, mask 15 means spkSig never arrived, and throwMissingFieldException reports the
     * missing element names taken from the descriptor. Each optional field whose bit is clear is
     * set to null.
     */
    public Bundle(int mask, String identityKey, String signingKey, int spkId, String spkPub, String spkSig, Integer otkId, String otkPub, Integer pqId, String pqPub, String pqSig) {
        if (31 != (mask & 31)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 31, $serializer.INSTANCE.getDescriptor());
            // If that call ever returned, throw null would still stop construction with a
            // NullPointerException.
            throw null;
        }
        this.identityKey = identityKey;
        this.signingKey = signingKey;
        this.spkId = spkId;
        this.spkPub = spkPub;
        this.spkSig = spkSig;
        // Each optional bit is tested on its own, so otkId can be set while otkPub stays null, and
        // the same holds for the three pq values.
        if ((mask & 32) == 0) {
            this.otkId = null;
        } else {
            this.otkId = otkId;
        }
        if ((mask & 64) == 0) {
            this.otkPub = null;
        } else {
            this.otkPub = otkPub;
        }
        if ((mask & 128) == 0) {
            this.pqId = null;
        } else {
            this.pqId = pqId;
        }
        if ((mask & 256) == 0) {
            this.pqPub = null;
        } else {
            this.pqPub = pqPub;
        }
        if ((mask & 512) == 0) {
            this.pqSig = null;
        } else {
            this.pqSig = pqSig;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bundle)) {
            return false;
        }
        Bundle bundle = (Bundle) other;
        if (!Intrinsics.areEqual(this.identityKey, bundle.identityKey) || !Intrinsics.areEqual(this.signingKey, bundle.signingKey) || this.spkId != bundle.spkId || !Intrinsics.areEqual(this.spkPub, bundle.spkPub) || !Intrinsics.areEqual(this.spkSig, bundle.spkSig) || !Intrinsics.areEqual(this.otkId, bundle.otkId) || !Intrinsics.areEqual(this.otkPub, bundle.otkPub) || !Intrinsics.areEqual(this.pqId, bundle.pqId) || !Intrinsics.areEqual(this.pqPub, bundle.pqPub) || !Intrinsics.areEqual(this.pqSig, bundle.pqSig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int keysHash = HashCodes.mixString(this.identityKey.hashCode() * 31, 31, this.signingKey);
        int signedPrekeyHash = HashCodes.mixString(HashCodes.mixString(HashCodes.hashInt(this.spkId, keysHash, 31), 31, this.spkPub), 31, this.spkSig);
        Integer otk = this.otkId;
        int withOtkId = (signedPrekeyHash + (otk == null ? 0 : otk.hashCode())) * 31;
        String otkKey = this.otkPub;
        int withOtkPub = (withOtkId + (otkKey == null ? 0 : otkKey.hashCode())) * 31;
        Integer pq = this.pqId;
        int withPqId = (withOtkPub + (pq == null ? 0 : pq.hashCode())) * 31;
        String pqKey = this.pqPub;
        int withPqPub = (withPqId + (pqKey == null ? 0 : pqKey.hashCode())) * 31;
        String pqSignature = this.pqSig;
        return withPqPub + (pqSignature != null ? pqSignature.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringConcat.builder("Bundle(identityKey=", this.identityKey, ", signingKey=", this.signingKey, ", spkId=");
        sb.append(this.spkId);
        sb.append(", spkPub=");
        sb.append(this.spkPub);
        sb.append(", spkSig=");
        sb.append(this.spkSig);
        sb.append(", otkId=");
        sb.append(this.otkId);
        sb.append(", otkPub=");
        sb.append(this.otkPub);
        sb.append(", pqId=");
        sb.append(this.pqId);
        sb.append(", pqPub=");
        sb.append(this.pqPub);
        sb.append(", pqSig=");
        sb.append(this.pqSig);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Builds a bundle in code. The four required strings are null-checked through getClass, spkId
     * is primitive, and every optional value may be null.
     */
    public Bundle(String identityKey, String signingKey, int spkId, String spkPub, String spkSig, Integer otkId, String otkPub, Integer pqId, String pqPub, String pqSig) {
        identityKey.getClass();
        signingKey.getClass();
        spkPub.getClass();
        spkSig.getClass();
        this.identityKey = identityKey;
        this.signingKey = signingKey;
        this.spkId = spkId;
        this.spkPub = spkPub;
        this.spkSig = spkSig;
        this.otkId = otkId;
        this.otkPub = otkPub;
        this.pqId = pqId;
        this.pqPub = pqPub;
        this.pqSig = pqSig;
    }
}
