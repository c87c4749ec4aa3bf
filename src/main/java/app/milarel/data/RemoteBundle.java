/*
 * Holds one device's remote bundle of key material and converts it to and from a
 * kotlinx.serialization encoding through the nested $serializer. The descriptor built in the
 * static block fixes element indices 0 to 6, and childSerializers, serialize and deserialize all
 * address fields by those same indices. deserialize records each element it reads as a bit in a
 * seen mask, then hands the mask to the constructor. The constructor rejects a mask missing any of
 * the first five bits and sets pqPrekey and oneTime to null when their bits are absent. serialize
 * writes the five required elements every time and the two optional ones only under a condition.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HashCodes;
import unnamed.StringConcat;


public final class RemoteBundle {
    public static final RemoteBundleSerializer Companion = new RemoteBundleSerializer();
    public final String userId;
    public final String deviceId;
    public final String identityKey;
    public final String signingKey;
    public final SignedPrekeyR signedPrekey;
    public final PqPrekeyR pqPrekey;
    public final OneTimeR oneTime;

    // seen has one bit per field read; the first five fields are required
    public RemoteBundle(int seen, String userId, String deviceId, String identityKey, String signingKey, SignedPrekeyR signedPrekey, PqPrekeyR pqPrekey, OneTimeR oneTime) {
        // 31 covers bits 1, 2, 4, 8 and 16, one per required field in descriptor order; for
        // example seen = 29 lacks bit 2 (deviceId), so the mask, the required pattern 31 and the
        // descriptor are passed to throwMissingFieldException and no object is
        // built.
        if ((seen & 31) != 31) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, RemoteBundle.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.deviceId = deviceId;
        this.identityKey = identityKey;
        this.signingKey = signingKey;
        this.signedPrekey = signedPrekey;
        // When bit 32 is clear, the pqPrekey argument is ignored and the field is null; for
        // example seen = 95 (31 + 64) passes the check above, leaves pqPrekey null and keeps
        // oneTime.
        if ((seen & 32) == 0) {
            this.pqPrekey = null;
        } else {
            this.pqPrekey = pqPrekey;
        }
        if ((seen & 64) == 0) {
            this.oneTime = null;
        } else {
            this.oneTime = oneTime;
        }
    }

    /**
     * Equality compares all seven fields in declaration order through Intrinsics.areEqual, so two
     * bundles that both lack pqPrekey or oneTime still compare equal on those fields.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemoteBundle)) {
            return false;
        }
        RemoteBundle bundle = (RemoteBundle) o;
        if (!Intrinsics.areEqual(userId, bundle.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceId, bundle.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(identityKey, bundle.identityKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(signingKey, bundle.signingKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(signedPrekey, bundle.signedPrekey)) {
            return false;
        }
        if (!Intrinsics.areEqual(pqPrekey, bundle.pqPrekey)) {
            return false;
        }
        if (!Intrinsics.areEqual(oneTime, bundle.oneTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four strings in a fixed order with multiplier 31, then folds in the signed
        // prekey and the two optional objects, which contribute 0 when null.
        int h = HashCodes.mixString(HashCodes.mixString(HashCodes.mixString(userId.hashCode() * 31, 31, deviceId), 31, identityKey), 31, signingKey);
        int h1 = (signedPrekey.hashCode() + h) * 31;
        PqPrekeyR pqPrekeyR = pqPrekey;
        int hashCode = (h1 + (pqPrekeyR == null ? 0 : pqPrekeyR.hashCode())) * 31;
        OneTimeR oneTimeR = oneTime;
        return hashCode + (oneTimeR != null ? oneTimeR.hashCode() : 0);
    }

    /**
     * Null optional fields are appended by StringBuilder as the text "null" rather than being left
     * out.
     */
    @Override
    public final String toString() {
        StringBuilder sb = StringConcat.builder("RemoteBundle(userId=", userId, ", deviceId=", deviceId, ", identityKey=");
        StringConcat.appendAll(sb, identityKey, ", signingKey=", signingKey, ", signedPrekey=");
        sb.append(signedPrekey);
        sb.append(", pqPrekey=");
        sb.append(pqPrekey);
        sb.append(", oneTime=");
        sb.append(oneTime);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only INSTANCE exists, because the constructor is private, and the descriptor it exposes is
     * built once during class initialisation.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializerImpl = new $serializer();
            INSTANCE = serializerImpl;
            // The order of the addElement calls below assigns element indices 0 to 6, so reordering them
            // would break the index switch in deserialize and the positions used in
            // childSerializers and serialize.
            PluginGeneratedSerialDescriptor classSerialDescriptorBuilder = new PluginGeneratedSerialDescriptor("app.milarel.data.RemoteBundle", serializerImpl, 7);
            classSerialDescriptorBuilder.addElement("userId", false);
            classSerialDescriptorBuilder.addElement("deviceId", false);
            classSerialDescriptorBuilder.addElement("identityKey", false);
            classSerialDescriptorBuilder.addElement("signingKey", false);
            classSerialDescriptorBuilder.addElement("signedPrekey", false);
            // Only pqPrekey and oneTime pass true, which matches the constructor treating bits 32
            // and 64 as optional and bits 1 to 16 as required.
            classSerialDescriptorBuilder.addElement("pqPrekey", true);
            classSerialDescriptorBuilder.addElement("oneTime", true);
            descriptor = classSerialDescriptorBuilder;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The two optional elements get nullable wrappers because their fields may hold null,
            // while the required elements use plain serializers.
            KSerializer pqPrekeySerializer = BuiltinSerializersKt.getNullable(PqPrekeyR.$serializer.INSTANCE);
            KSerializer oneTimeSerializer = BuiltinSerializersKt.getNullable(OneTimeR.$serializer.INSTANCE);
            KSerializer[] serializers = new KSerializer[7];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = SignedPrekeyR.$serializer.INSTANCE;
            serializers[5] = pqPrekeySerializer;
            serializers[6] = oneTimeSerializer;
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final RemoteBundle deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            String userId = null;
            String deviceId = null;
            String identityKey = null;
            String signingKey = null;
            SignedPrekeyR signedPrekeyR = null;
            PqPrekeyR pqPrekeyR = null;
            OneTimeR oneTimeR = null;
            // The loop runs until decodeElementIndex reports -1; elements may arrive in any order, and a
            // repeated index simply overwrites the local and sets the same bit again.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        userId = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        deviceId = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        identityKey = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        signingKey = input.decodeStringElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // The required signedPrekey goes through decodeSerializableElement with the plain
                        // serializer, whereas indices 5 and 6 below go through decodeNullableSerializableElement with their
                        // own serializers.
                        signedPrekeyR = (SignedPrekeyR) input.decodeSerializableElement(desc, 4, SignedPrekeyR.$serializer.INSTANCE, signedPrekeyR);
                        seen |= 16;
                        break;
                    case 5:
                        pqPrekeyR = (PqPrekeyR) input.decodeNullableSerializableElement(desc, 5, PqPrekeyR.$serializer.INSTANCE, pqPrekeyR);
                        seen |= 32;
                        break;
                    case 6:
                        oneTimeR = (OneTimeR) input.decodeNullableSerializableElement(desc, 6, OneTimeR.$serializer.INSTANCE, oneTimeR);
                        seen |= 64;
                        break;
                    // Any index outside -1 to 6 throws UnknownFieldException, and no
                    // bundle is returned.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure closes the structure opened by beginStructure before the constructor checks which
            // required elements were seen.
            input.endStructure(desc);
            return new RemoteBundle(seen, userId, deviceId, identityKey, signingKey, signedPrekeyR, pqPrekeyR, oneTimeR);
        }

        public final void serialize(Encoder encoder, RemoteBundle remoteBundle) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            String userId = remoteBundle.userId;
            OneTimeR oneTimeR = remoteBundle.oneTime;
            PqPrekeyR pqPrekeyR = remoteBundle.pqPrekey;
            output.encodeStringElement(desc, 0, userId);
            output.encodeStringElement(desc, 1, remoteBundle.deviceId);
            output.encodeStringElement(desc, 2, remoteBundle.identityKey);
            output.encodeStringElement(desc, 3, remoteBundle.signingKey);
            output.encodeSerializableElement(desc, 4, SignedPrekeyR.$serializer.INSTANCE, remoteBundle.signedPrekey);
            // pqPrekey is written when it is non-null or when output.shouldEncodeElementDefault(desc, 5)
            // returns true; if it is omitted, its bit stays clear on reading, so it comes back as null.
            if (output.shouldEncodeElementDefault(desc, 5) || pqPrekeyR != null) {
                output.encodeNullableSerializableElement(desc, 5, PqPrekeyR.$serializer.INSTANCE, pqPrekeyR);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || oneTimeR != null) {
                output.encodeNullableSerializableElement(desc, 6, OneTimeR.$serializer.INSTANCE, oneTimeR);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (RemoteBundle) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
