package app.milarel.e2e;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializersKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.GeneratedSerializer;
import unnamed.HashCodes;
import unnamed.Intrinsics;
import unnamed.MissingFields;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.SerializerArrays;
import unnamed.StringSerializer;
import unnamed.UnknownFields;

@Serializable
public final class E2e$BackupBody {
    public static final BackupBodyCompanion Companion = new BackupBodyCompanion();

    public final Identity identity;
    public final String archiveKey;
    public final ArchiveKeyring archiveKeys;

    static {
        // Touches the keyring companion so ArchiveKeyring is initialized first
        ArchiveKeyringCompanion keyringCompanion = ArchiveKeyring.Companion;
    }

    /**
     * Decoding constructor. Bit 0 of seen marks identity, bit 1 archiveKey and bit 2 archiveKeys.
     * With seen = 5, 5 & 3 = 1, so the missing archiveKey stops construction. With seen = 3 the
     * body is built with archiveKeys null.
     */
    public E2e$BackupBody(int seen, ArchiveKeyring archiveKeys, Identity identity, String archiveKey) {
        // identity and archiveKey (bits 0 and 1) are required
        if (3 != (seen & 3)) {
            MissingFields.raise(seen, 3, $serializer.INSTANCE.getDescriptor());
            // If raise returns instead of throwing, throw null still ends construction with a
            // NullPointerException, so no body lacking a required field is built.
            throw null;
        }
        this.identity = identity;
        this.archiveKey = archiveKey;
        if ((seen & 4) == 0) {
            this.archiveKeys = null;
            return;
        }
        this.archiveKeys = archiveKeys;
    }

    public E2e$BackupBody(Identity identity, String archiveKey, ArchiveKeyring archiveKeys) {
        this.identity = identity;
        this.archiveKey = archiveKey;
        this.archiveKeys = archiveKeys;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof E2e$BackupBody)) return false;
        E2e$BackupBody o = (E2e$BackupBody)other;
        if (!Intrinsics.areEqual(this.identity, o.identity)) return false;
        if (!Intrinsics.areEqual(this.archiveKey, o.archiveKey)) return false;
        if (!Intrinsics.areEqual(this.archiveKeys, o.archiveKeys)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Only archiveKeys is null-checked here; identity is dereferenced directly.
        int h = HashCodes.mixString(this.identity.hashCode() * 31, 31, this.archiveKey);
        if (this.archiveKeys == null) return h + 0;
        return h + this.archiveKeys.hashCode();
    }

    @Override
    public final String toString() {
        return "BackupBody(identity=" + this.identity + ", archiveKey=" + this.archiveKey + ", archiveKeys=" + this.archiveKeys + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Element order fixes indices 0, 1 and 2, which must stay in step with the switch in
            // deserialize, the indices in serialize and the childSerializers array. Only
            // archiveKeys is optional.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.milarel.e2e.E2e.BackupBody", INSTANCE, 3);
            generated.addElement("identity", false);
            generated.addElement("archiveKey", false);
            generated.addElement("archiveKeys", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer nullableKeyring = BuiltinSerializersKt.getNullable(ArchiveKeyring.$serializer.INSTANCE);
            return new KSerializer[]{
                    Identity.$serializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    nullableKeyring
            };
        }

        @Override
        public final E2e$BackupBody deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Identity identity = null;
            boolean reading = true;
            int seen = 0;
            String archiveKey = null;
            ArchiveKeyring archiveKeys = null;
            while (reading) {
                // Index -1 ends the structure, each known index sets its bit in seen, and any
                // index outside 0 to 2 goes to UnknownFields.raise.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The prior value is passed back in, so a repeated identity element is
                        // decoded on top of the earlier result.
                        identity = (Identity) composite.decodeSerializableElement(descriptor, 0, Identity.$serializer.INSTANCE, identity);
                        seen |= 1;
                        break;
                    case 1:
                        archiveKey = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        archiveKeys = (ArchiveKeyring) composite.decodeNullableSerializableElement(descriptor, 2,
                                ArchiveKeyring.$serializer.INSTANCE, archiveKeys);
                        seen |= 4;
                        break;
                    default:
                        UnknownFields.raise(index);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            return new E2e$BackupBody(seen, archiveKeys, identity, archiveKey);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, E2e$BackupBody value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Identity.$serializer identitySerializer = Identity.$serializer.INSTANCE;
            Identity identity = value.identity;
            ArchiveKeyring archiveKeys = value.archiveKeys;
            composite.encodeSerializableElement(descriptor, 0, identitySerializer, identity);
            composite.encodeStringElement(descriptor, 1, value.archiveKey);
            // identity and archiveKey are always written because reading requires them. A null
            // archiveKeys may be left out; reading it back leaves bit 2 clear, which yields null
            // again.
            if (composite.z(descriptor) || archiveKeys != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, ArchiveKeyring.$serializer.INSTANCE, archiveKeys);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (E2e$BackupBody) value);
        }
    }
}
