/*
 * Defines two serializable records, State and BackupBody, each paired with a kotlinx.serialization
 * GeneratedSerializer that maps every field to a fixed element index. On decode, a serializer
 * reads elements in whatever order the format supplies them and ORs one bit per index into a seen
 * mask. It then passes that mask to a mask-taking constructor: State fills absent fields with
 * defaults, and BackupBody rejects input that lacks identity or archiveKey. On encode, State
 * writes a field only when it differs from that same default or the format asks for defaults, so
 * the decoder's defaults restore what was left out. State.$childSerializers is shared by
 * childSerializers, deserialize and serialize, all indexed by element position.
 */
package app.milarel.e2e;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.HashCodes;

/**
 * Owner of the nested State (the persisted e2e state) and BackupBody (what the key backup holds),
 * whose serial names are app.milarel.e2e.E2e.State and app.milarel.e2e.E2e.BackupBody.
 */
public final class E2e {
/**
 * Mutable record of 21 fields whose declaration order matches the descriptor's element indexes 0
 * to 20. The serializer's constructor gives field i the seen bit 1 << i, so index 20
 * (unarchivedChat) is bit 0x100000.
 */
public static final class State {
    /**
     * Companion instance created during class initialization, alongside the serializer table
     * below.
     */
    public static final StateCompanion Companion = new StateCompanion();
    /**
     * One slot per element index. Only collection-typed elements hold a Lazy; every other slot is
     * null, and childSerializers builds those serializers directly instead of reading the slot.
     */
    public static final Lazy[] $childSerializers;

    /**
     * Element 0, bit 0x1; nullable, and null when absent from the input.
     */
    public final Identity identity;
    /**
     * Element 1, bit 0x2; nullable and reassignable, and null when absent.
     */
    public String archiveKey;
    /**
     * Element 2, bit 0x4; reassignable, and null when absent.
     */
    public Prekey spk;
    /**
     * Element 3, bit 0x8; an empty ArrayList when absent, and written only when the list is
     * non-empty.
     */
    public final List otks;
    /**
     * Element 4, bit 0x10; defaults to 1, not 0, and serialize omits the value 1.
     */
    public int nextOtkId;
    /**
     * Element 5, bit 0x20; keyed by String with Session values, and a fresh empty LinkedHashMap
     * when absent.
     */
    public final Map sessions;
    /**
     * Element 6, bit 0x40; a String-to-String map, and empty when absent.
     */
    public final Map peerDevice;
    /**
     * Element 7, bit 0x80; a String-to-String map, and empty when absent.
     */
    public final Map unarchived;
    /**
     * Element 8, bit 0x100; written only when true.
     */
    public boolean backupSet;
    /**
     * Element 9, bit 0x200; 0 when absent, and omitted when 0.
     */
    public long backupAt;
    /**
     * Element 10, bit 0x400; 0 when absent, and omitted when 0.
     */
    public long spkAt;
    /**
     * Element 11, bit 0x800; reassignable, and null when absent.
     */
    public Prekey oldSpk;
    /**
     * Element 12, bit 0x1000; reassignable, and null when absent.
     */
    public PqPrekey pqSpk;
    /**
     * Element 13, bit 0x2000; shares the PqPrekey serializer with pqSpk.
     */
    public PqPrekey oldPqSpk;
    /**
     * Element 14, bit 0x4000; String keys with SenderKey values.
     */
    public final Map groupSend;
    /**
     * Element 15, bit 0x8000; String keys with values that are lists of String.
     */
    public final Map groupGiven;
    /**
     * Element 16, bit 0x10000; String keys with SenderKeyState values.
     */
    public final Map groupRecv;
    /**
     * Element 17, bit 0x20000; a String-to-String map.
     */
    public final Map groupSeenBlob;
    /**
     * Element 18, bit 0x40000; never null, because absent input yields a new TrustBook.
     */
    public final TrustBook trust;
    /**
     * Element 19, bit 0x80000; nullable and reassignable.
     */
    public ArchiveKeyring archive;
    /**
     * Element 20, bit 0x100000; a String-to-String map, and empty when absent.
     */
    public final Map unarchivedChat;

    static {
        // Builds the list serializer for element 3 on first use, wrapping Prekey's serializer for
        // each item.
        Function0<KSerializer> otksSerializer = () -> new ArrayListSerializer(Prekey.$serializer.INSTANCE);
        // PUBLICATION lets several threads run an initializer at once, but every caller sees the
        // first value that was published. This is harmless here because each initializer only
        // constructs a serializer.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Only the collection-typed fields have lazily built serializers. Nothing in the first
        // commit reads the maps of slots 6, 7, 14-17 and 20, so their value types are taken from
        // the names: String for peerDevice, unarchived, groupSeenBlob and unarchivedChat,
        // SenderKey for groupSend, a list of member ids for groupGiven, SenderKeyState for groupRecv.
        $childSerializers = new Lazy[]{null, null, null, LazyKt.lazy(mode, otksSerializer), null,
                LazyKt.lazy(mode, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, Session.$serializer.INSTANCE)),
                LazyKt.lazy(mode, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)),
                LazyKt.lazy(mode, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)), null, null, null, null, null, null,
                LazyKt.lazy(mode, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, SenderKey.$serializer.INSTANCE)),
                LazyKt.lazy(mode, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, new ArrayListSerializer(StringSerializer.INSTANCE))),
                LazyKt.lazy(mode, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, SenderKeyState.$serializer.INSTANCE)),
                LazyKt.lazy(mode, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)),
                null, null, LazyKt.lazy(mode, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE))};
    }

    /**
     * Decoding constructor called at the end of deserialize. For each field, it takes the argument
     * when the field's bit in seen is set and the default otherwise. For example, input holding
     * only otks and nextOtkId gives seen = 0x8 | 0x10 = 0x18, so those two values are kept and
     * every other field gets its default, such as an empty sessions map and a null identity.
     */
    public State(int seen, Identity identity, String archiveKey, Prekey spk, List otks, int nextOtkId,
            Map sessions, Map peerDevice, Map unarchived, boolean backupSet, long backupAt, long spkAt,
            Prekey oldSpk, PqPrekey pqSpk, PqPrekey oldPqSpk, Map groupSend, Map groupGiven, Map groupRecv,
            Map groupSeenBlob, TrustBook trust, ArchiveKeyring archive, Map unarchivedChat) {
        // Each bit of seen tells whether the matching field was present in the input
        if ((seen & 1) == 0) {
            this.identity = null;
        } else {
            this.identity = identity;
        }
        if ((seen & 2) == 0) {
            this.archiveKey = null;
        } else {
            this.archiveKey = archiveKey;
        }
        if ((seen & 4) == 0) {
            this.spk = null;
        } else {
            this.spk = spk;
        }
        if ((seen & 8) == 0) {
            this.otks = new ArrayList<>();
        } else {
            this.otks = otks;
        }
        if ((seen & 0x10) == 0) {
            // The deserializer's local nextOtkId starts at 0, so this branch is what makes an
            // absent element read back as 1. That matches serialize, which omits the value 1.
            this.nextOtkId = 1;
        } else {
            this.nextOtkId = nextOtkId;
        }
        if ((seen & 0x20) == 0) {
            this.sessions = new LinkedHashMap<>();
        } else {
            this.sessions = sessions;
        }
        if ((seen & 0x40) == 0) {
            this.peerDevice = new LinkedHashMap<>();
        } else {
            this.peerDevice = peerDevice;
        }
        if ((seen & 0x80) == 0) {
            this.unarchived = new LinkedHashMap<>();
        } else {
            this.unarchived = unarchived;
        }
        if ((seen & 0x100) == 0) {
            this.backupSet = false;
        } else {
            this.backupSet = backupSet;
        }
        if ((seen & 0x200) == 0) {
            this.backupAt = 0L;
        } else {
            this.backupAt = backupAt;
        }
        if ((seen & 0x400) == 0) {
            this.spkAt = 0L;
        } else {
            this.spkAt = spkAt;
        }
        if ((seen & 0x800) == 0) {
            this.oldSpk = null;
        } else {
            this.oldSpk = oldSpk;
        }
        if ((seen & 0x1000) == 0) {
            this.pqSpk = null;
        } else {
            this.pqSpk = pqSpk;
        }
        if ((seen & 0x2000) == 0) {
            this.oldPqSpk = null;
        } else {
            this.oldPqSpk = oldPqSpk;
        }
        // When a bit is clear, the map argument is null from the decoder, so a new empty map is
        // required to keep these final fields non-null.
        this.groupSend = (seen & 0x4000) == 0 ? new LinkedHashMap<>() : groupSend;
        this.groupGiven = (0x8000 & seen) == 0 ? new LinkedHashMap<>() : groupGiven;
        this.groupRecv = (0x10000 & seen) == 0 ? new LinkedHashMap<>() : groupRecv;
        this.groupSeenBlob = (0x20000 & seen) == 0 ? new LinkedHashMap<>() : groupSeenBlob;
        // A fresh TrustBook is also what serialize compares against before it skips element 18.
        this.trust = (0x40000 & seen) == 0 ? new TrustBook() : trust;
        if ((0x80000 & seen) == 0) {
            this.archive = null;
        } else {
            this.archive = archive;
        }
        // The highest bit, 0x100000, belongs to the last element index, 20.
        this.unarchivedChat = (seen & 0x100000) == 0 ? new LinkedHashMap<>() : unarchivedChat;
    }

    /**
     * Compares all 21 fields in declaration order and returns false at the first difference.
     * Intrinsics.areEqual treats two nulls as equal and a null against a non-null as unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof State)) {
            return false;
        }
        State state = (State) other;
        if (!Intrinsics.areEqual(identity, state.identity)) {
            return false;
        }
        if (!Intrinsics.areEqual(archiveKey, state.archiveKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(spk, state.spk)) {
            return false;
        }
        if (!Intrinsics.areEqual(otks, state.otks)) {
            return false;
        }
        if (nextOtkId != state.nextOtkId) {
            return false;
        }
        if (!Intrinsics.areEqual(sessions, state.sessions)) {
            return false;
        }
        if (!Intrinsics.areEqual(peerDevice, state.peerDevice)) {
            return false;
        }
        if (!Intrinsics.areEqual(unarchived, state.unarchived)) {
            return false;
        }
        if (backupSet != state.backupSet) {
            return false;
        }
        if (backupAt != state.backupAt) {
            return false;
        }
        if (spkAt != state.spkAt) {
            return false;
        }
        if (!Intrinsics.areEqual(oldSpk, state.oldSpk)) {
            return false;
        }
        if (!Intrinsics.areEqual(pqSpk, state.pqSpk)) {
            return false;
        }
        if (!Intrinsics.areEqual(oldPqSpk, state.oldPqSpk)) {
            return false;
        }
        if (!Intrinsics.areEqual(groupSend, state.groupSend)) {
            return false;
        }
        if (!Intrinsics.areEqual(groupGiven, state.groupGiven)) {
            return false;
        }
        if (!Intrinsics.areEqual(groupRecv, state.groupRecv)) {
            return false;
        }
        if (!Intrinsics.areEqual(groupSeenBlob, state.groupSeenBlob)) {
            return false;
        }
        if (!Intrinsics.areEqual(trust, state.trust)) {
            return false;
        }
        if (!Intrinsics.areEqual(archive, state.archive)) {
            return false;
        }
        if (!Intrinsics.areEqual(unarchivedChat, state.unarchivedChat)) {
            return false;
        }
        return true;
    }

    /**
     * Polynomial hash with multiplier 31 over the same 21 fields that equals compares, so equal
     * States hash alike. A null nullable field contributes 0; for example, a null identity starts
     * the result at 0 * 31 = 0.
     */
    @Override
    public final int hashCode() {
        Identity identity = this.identity;
        int result = (identity == null ? 0 : identity.hashCode()) * 31;
        String archiveKey = this.archiveKey;
        result = (result + (archiveKey == null ? 0 : archiveKey.hashCode())) * 31;
        Prekey spk = this.spk;
        result = (result + (spk == null ? 0 : spk.hashCode())) * 31;
        // The collections and trust are never null after construction, so their hashCode is called
        // without a null check.
        result = (otks.hashCode() + result) * 31;
        // HashCodes helpers fold the primitive fields into the running result. Each call receives
        // the current result and the multiplier 31.
        result = HashCodes.hashInt(nextOtkId, result, 31);
        result = (sessions.hashCode() + result) * 31;
        result = (peerDevice.hashCode() + result) * 31;
        // Nested calls, innermost first: the unarchived term, then backupSet, backupAt and spkAt,
        // each folded in by its helper with multiplier 31.
        result = HashCodes.mixLong(HashCodes.mixLong(HashCodes.mixBoolean((unarchived.hashCode() + result) * 31, 31,
                backupSet), 31, backupAt), 31, spkAt);
        Prekey oldSpk = this.oldSpk;
        result = (result + (oldSpk == null ? 0 : oldSpk.hashCode())) * 31;
        PqPrekey pqSpk = this.pqSpk;
        result = (result + (pqSpk == null ? 0 : pqSpk.hashCode())) * 31;
        PqPrekey oldPqSpk = this.oldPqSpk;
        result = (result + (oldPqSpk == null ? 0 : oldPqSpk.hashCode())) * 31;
        result = (groupSend.hashCode() + result) * 31;
        result = (groupGiven.hashCode() + result) * 31;
        result = (groupRecv.hashCode() + result) * 31;
        result = (groupSeenBlob.hashCode() + result) * 31;
        result = (trust.hashCode() + result) * 31;
        ArchiveKeyring archive = this.archive;
        result = (result + (archive != null ? archive.hashCode() : 0)) * 31;
        // The last term is added but not multiplied, which completes the polynomial.
        return unarchivedChat.hashCode() + result;
    }

    /**
     * Prints every field in element order. This includes key material fields such as archiveKey
     * and the prekeys, so whatever calls it should treat the string accordingly.
     */
    @Override
    public final String toString() {
        return "State(identity=" + identity + ", archiveKey=" + archiveKey + ", spk=" + spk + ", otks=" + otks
                + ", nextOtkId=" + nextOtkId + ", sessions=" + sessions + ", peerDevice=" + peerDevice
                + ", unarchived=" + unarchived + ", backupSet=" + backupSet + ", backupAt=" + backupAt
                + ", spkAt=" + spkAt + ", oldSpk=" + oldSpk + ", pqSpk=" + pqSpk + ", oldPqSpk=" + oldPqSpk
                + ", groupSend=" + groupSend + ", groupGiven=" + groupGiven + ", groupRecv=" + groupRecv
                + ", groupSeenBlob=" + groupSeenBlob + ", trust=" + trust + ", archive=" + archive
                + ", unarchivedChat=" + unarchivedChat + ")";
    }

    /**
     * Convenience constructor that accepts only identity, archiveKey and archive. For example,
     * mask 0x80000 with a non-null keyring still yields archive = null while keeping identity and
     * archiveKey. spk, the old and pq prekeys, nextOtkId 1, the timestamps and every collection
     * take the same values the decoding constructor uses when a bit is absent.
     */
    public State(int mask, ArchiveKeyring archive, Identity identity, String archiveKey) {
        // A set bit in mask leaves the matching field at its default
        ArrayList otks = new ArrayList<>();
        // Each instance gets its own new collections, so no two States built here share a map or
        // list.
        LinkedHashMap sessions = new LinkedHashMap<>();
        LinkedHashMap peerDevice = new LinkedHashMap<>();
        LinkedHashMap unarchived = new LinkedHashMap<>();
        LinkedHashMap groupSend = new LinkedHashMap<>();
        LinkedHashMap groupGiven = new LinkedHashMap<>();
        LinkedHashMap groupRecv = new LinkedHashMap<>();
        LinkedHashMap groupSeenBlob = new LinkedHashMap<>();
        TrustBook trust = new TrustBook();
        LinkedHashMap unarchivedChat = new LinkedHashMap<>();
        String archiveKeyValue = (mask & 2) != 0 ? null : archiveKey;
        boolean backupSetValue = (mask & 0x100) == 0;
        ArchiveKeyring archiveValue = (mask & 0x80000) != 0 ? null : archive;
        this.identity = (mask & 1) != 0 ? null : identity;
        this.archiveKey = archiveKeyValue;
        this.spk = null;
        this.otks = otks;
        this.nextOtkId = 1;
        this.sessions = sessions;
        this.peerDevice = peerDevice;
        this.unarchived = unarchived;
        this.backupSet = backupSetValue;
        this.backupAt = 0L;
        this.spkAt = 0L;
        this.oldSpk = null;
        this.pqSpk = null;
        this.oldPqSpk = null;
        this.groupSend = groupSend;
        this.groupGiven = groupGiven;
        this.groupRecv = groupRecv;
        this.groupSeenBlob = groupSeenBlob;
        this.trust = trust;
        this.archive = archiveValue;
        this.unarchivedChat = unarchivedChat;
    }

    /**
     * Single-instance serializer for State. Its descriptor, decode and encode all rely on the same
     * index order, 0 to 20.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Serial name plus an element count of 21; the element count must equal the number of
            // addElement calls below.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.milarel.e2e.E2e.State", INSTANCE, 21);
            // The second argument, true, marks the element optional, so a missing element is not
            // an error and the constructor supplies its default. The call order fixes the index
            // each name gets.
            generated.addElement("identity", true);
            generated.addElement("archiveKey", true);
            generated.addElement("spk", true);
            generated.addElement("otks", true);
            generated.addElement("nextOtkId", true);
            generated.addElement("sessions", true);
            generated.addElement("peerDevice", true);
            generated.addElement("unarchived", true);
            generated.addElement("backupSet", true);
            generated.addElement("backupAt", true);
            generated.addElement("spkAt", true);
            generated.addElement("oldSpk", true);
            generated.addElement("pqSpk", true);
            generated.addElement("oldPqSpk", true);
            generated.addElement("groupSend", true);
            generated.addElement("groupGiven", true);
            generated.addElement("groupRecv", true);
            generated.addElement("groupSeenBlob", true);
            generated.addElement("trust", true);
            generated.addElement("archive", true);
            generated.addElement("unarchivedChat", true);
            descriptor = generated;
        }

        /**
         * Private so that INSTANCE is the only serializer object.
         */
        private $serializer() {}

        /**
         * Returns element serializers in index order. Nullable fields are wrapped with
         * getNullable; collection slots come from the shared lazies, so they are built at most
         * once per publication.
         */
        @Override
        public final KSerializer[] childSerializers() {
            // Reading the lazies here may trigger their first construction.
            Lazy[] lazies = State.$childSerializers;
            KSerializer[] serializers = new KSerializer[21];
            serializers[0] = BuiltinSerializersKt.getNullable(Identity.$serializer.INSTANCE);
            serializers[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            // Element 2 and element 11 share this Prekey serializer.
            Prekey.$serializer prekeySerializer = Prekey.$serializer.INSTANCE;
            serializers[2] = BuiltinSerializersKt.getNullable(prekeySerializer);
            serializers[3] = (KSerializer) lazies[3].getValue();
            serializers[4] = IntSerializer.INSTANCE;
            serializers[5] = (KSerializer) lazies[5].getValue();
            serializers[6] = (KSerializer) lazies[6].getValue();
            serializers[7] = (KSerializer) lazies[7].getValue();
            serializers[8] = BooleanSerializer.INSTANCE;
            // Elements 9 and 10 share the Long serializer.
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            serializers[9] = longSerializer;
            serializers[10] = longSerializer;
            serializers[11] = BuiltinSerializersKt.getNullable(prekeySerializer);
            PqPrekey.$serializer pqPrekeySerializer = PqPrekey.$serializer.INSTANCE;
            serializers[12] = BuiltinSerializersKt.getNullable(pqPrekeySerializer);
            serializers[13] = BuiltinSerializersKt.getNullable(pqPrekeySerializer);
            serializers[14] = (KSerializer) lazies[14].getValue();
            serializers[15] = (KSerializer) lazies[15].getValue();
            serializers[16] = (KSerializer) lazies[16].getValue();
            serializers[17] = (KSerializer) lazies[17].getValue();
            serializers[18] = TrustBook.$serializer.INSTANCE;
            serializers[19] = BuiltinSerializersKt.getNullable(ArchiveKeyring.$serializer.INSTANCE);
            serializers[20] = (KSerializer) lazies[20].getValue();
            return serializers;
        }

        /**
         * Reads one State from the decoder. Fields may arrive in any order and any subset; absent
         * fields are settled by the seen mask in the constructor.
         */
        @Override
        public final State deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // Opens the structure; endStructure after the loop must close it with the same
            // descriptor.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] lazies = State.$childSerializers;
            Identity identity = null;
            String archiveKey = null;
            Prekey spk = null;
            List otks = null;
            // This placeholder never survives unless element 4 is read, because the constructor
            // replaces it with 1 when bit 0x10 is clear.
            int nextOtkId = 0;
            Map sessions = null;
            Map peerDevice = null;
            Map unarchived = null;
            boolean backupSet = false;
            long backupAt = 0L;
            long spkAt = 0L;
            Prekey oldSpk = null;
            PqPrekey pqSpk = null;
            PqPrekey oldPqSpk = null;
            Map groupSend = null;
            Map groupGiven = null;
            Map groupRecv = null;
            Map groupSeenBlob = null;
            TrustBook trust = null;
            ArchiveKeyring archive = null;
            Map unarchivedChat = null;
            // Bit i records that element i was decoded. For example, reading index 12 ORs in
            // 0x1000.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Index -1 ends the loop, and any index outside 0 to 20 throws
                // UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The value decoded so far for this element is passed as the previous
                        // value, so a repeated index is handled by the library with the earlier
                        // result in hand.
                        identity = (Identity) composite.decodeNullableSerializableElement(descriptor, 0, Identity.$serializer.INSTANCE, identity);
                        seen |= 1;
                        break;
                    case 1:
                        archiveKey = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, archiveKey);
                        seen |= 2;
                        break;
                    case 2:
                        spk = (Prekey) composite.decodeNullableSerializableElement(descriptor, 2, Prekey.$serializer.INSTANCE, spk);
                        seen |= 4;
                        break;
                    case 3:
                        // The getValue call builds the list serializer on first use and reuses it
                        // afterwards.
                        otks = (List) composite.decodeSerializableElement(descriptor, 3, (KSerializer) lazies[3].getValue(), otks);
                        seen |= 8;
                        break;
                    case 4:
                        // Primitive ints are decoded directly, without a previous value.
                        nextOtkId = composite.decodeIntElement(descriptor, 4);
                        seen |= 0x10;
                        break;
                    case 5:
                        sessions = (Map) composite.decodeSerializableElement(descriptor, 5, (KSerializer) lazies[5].getValue(), sessions);
                        seen |= 0x20;
                        break;
                    case 6:
                        peerDevice = (Map) composite.decodeSerializableElement(descriptor, 6, (KSerializer) lazies[6].getValue(), peerDevice);
                        seen |= 0x40;
                        break;
                    case 7:
                        unarchived = (Map) composite.decodeSerializableElement(descriptor, 7, (KSerializer) lazies[7].getValue(), unarchived);
                        seen |= 0x80;
                        break;
                    case 8:
                        backupSet = composite.decodeBooleanElement(descriptor, 8);
                        seen |= 0x100;
                        break;
                    case 9:
                        backupAt = composite.decodeLongElement(descriptor, 9);
                        seen |= 0x200;
                        break;
                    case 10:
                        spkAt = composite.decodeLongElement(descriptor, 10);
                        seen |= 0x400;
                        break;
                    case 11:
                        oldSpk = (Prekey) composite.decodeNullableSerializableElement(descriptor, 11, Prekey.$serializer.INSTANCE, oldSpk);
                        seen |= 0x800;
                        break;
                    case 12:
                        pqSpk = (PqPrekey) composite.decodeNullableSerializableElement(descriptor, 12, PqPrekey.$serializer.INSTANCE, pqSpk);
                        seen |= 0x1000;
                        break;
                    case 13:
                        oldPqSpk = (PqPrekey) composite.decodeNullableSerializableElement(descriptor, 13, PqPrekey.$serializer.INSTANCE, oldPqSpk);
                        seen |= 0x2000;
                        break;
                    case 14:
                        groupSend = (Map) composite.decodeSerializableElement(descriptor, 14, (KSerializer) lazies[14].getValue(), groupSend);
                        seen |= 0x4000;
                        break;
                    case 15:
                        groupGiven = (Map) composite.decodeSerializableElement(descriptor, 15, (KSerializer) lazies[15].getValue(), groupGiven);
                        seen |= 0x8000;
                        break;
                    case 16:
                        groupRecv = (Map) composite.decodeSerializableElement(descriptor, 16, (KSerializer) lazies[16].getValue(), groupRecv);
                        seen |= 0x10000;
                        break;
                    case 17:
                        groupSeenBlob = (Map) composite.decodeSerializableElement(descriptor, 17, (KSerializer) lazies[17].getValue(), groupSeenBlob);
                        seen |= 0x20000;
                        break;
                    case 18:
                        // TrustBook is decoded through the non-nullable path, so null input for
                        // element 18 is not accepted here.
                        trust = (TrustBook) composite.decodeSerializableElement(descriptor, 18, TrustBook.$serializer.INSTANCE, trust);
                        seen |= 0x40000;
                        break;
                    case 19:
                        archive = (ArchiveKeyring) composite.decodeNullableSerializableElement(descriptor, 19, ArchiveKeyring.$serializer.INSTANCE, archive);
                        seen |= 0x80000;
                        break;
                    case 20:
                        unarchivedChat = (Map) composite.decodeSerializableElement(descriptor, 20, (KSerializer) lazies[20].getValue(), unarchivedChat);
                        seen |= 0x100000;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // Passing seen lets the constructor tell a decoded value from an untouched local,
            // which matters for nextOtkId and every collection.
            return new State(seen, identity, archiveKey, spk, otks, nextOtkId, sessions, peerDevice, unarchived,
                    backupSet, backupAt, spkAt, oldSpk, pqSpk, oldPqSpk, groupSend, groupGiven, groupRecv,
                    groupSeenBlob, trust, archive, unarchivedChat);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes State elements in index order. Each element is written only if the format
         * requests defaults or the value differs from the default that the decoding constructor
         * would supply.
         */
        public final void serialize(Encoder encoder, State value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Lazy[] lazies = State.$childSerializers;
            // Fields still at their defaults are skipped unless the format asks for defaults
            if (composite.shouldEncodeElementDefault(descriptor, 0) || value.identity != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, Identity.$serializer.INSTANCE, value.identity);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 1) || value.archiveKey != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.archiveKey);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.spk != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, Prekey.$serializer.INSTANCE, value.spk);
            }
            // Uses List equality against a new empty ArrayList. Any empty list matches, so an
            // empty otks is omitted whatever its list class.
            if (composite.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.otks, new ArrayList<>())) {
                composite.encodeSerializableElement(descriptor, 3, (KSerializer) lazies[3].getValue(), value.otks);
            }
            // A value of 1 is skipped, while 0 or any other value is written. Decoding the output
            // therefore restores 1 for an omitted element.
            if (composite.shouldEncodeElementDefault(descriptor, 4) || value.nextOtkId != 1) {
                composite.encodeIntElement(descriptor, 4, value.nextOtkId);
            }
            // Map equality against an empty map means only non-empty maps are written; the same
            // test applies to elements 6, 7, 14 to 17 and 20.
            if (composite.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(value.sessions, new LinkedHashMap<>())) {
                composite.encodeSerializableElement(descriptor, 5, (KSerializer) lazies[5].getValue(), value.sessions);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(value.peerDevice, new LinkedHashMap<>())) {
                composite.encodeSerializableElement(descriptor, 6, (KSerializer) lazies[6].getValue(), value.peerDevice);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(value.unarchived, new LinkedHashMap<>())) {
                composite.encodeSerializableElement(descriptor, 7, (KSerializer) lazies[7].getValue(), value.unarchived);
            }
            // false is the default, so only true is written unless defaults are requested.
            if (composite.shouldEncodeElementDefault(descriptor, 8) || value.backupSet) {
                composite.encodeBooleanElement(descriptor, 8, value.backupSet);
            }
            // Timestamps equal to 0 are omitted; the decoder restores 0 for them.
            if (composite.shouldEncodeElementDefault(descriptor, 9) || value.backupAt != 0L) {
                composite.encodeLongElement(descriptor, 9, value.backupAt);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 10) || value.spkAt != 0L) {
                composite.encodeLongElement(descriptor, 10, value.spkAt);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 11) || value.oldSpk != null) {
                composite.encodeNullableSerializableElement(descriptor, 11, Prekey.$serializer.INSTANCE, value.oldSpk);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 12) || value.pqSpk != null) {
                composite.encodeNullableSerializableElement(descriptor, 12, PqPrekey.$serializer.INSTANCE, value.pqSpk);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 13) || value.oldPqSpk != null) {
                composite.encodeNullableSerializableElement(descriptor, 13, PqPrekey.$serializer.INSTANCE, value.oldPqSpk);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 14) || !Intrinsics.areEqual(value.groupSend, new LinkedHashMap<>())) {
                composite.encodeSerializableElement(descriptor, 14, (KSerializer) lazies[14].getValue(), value.groupSend);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 15) || !Intrinsics.areEqual(value.groupGiven, new LinkedHashMap<>())) {
                composite.encodeSerializableElement(descriptor, 15, (KSerializer) lazies[15].getValue(), value.groupGiven);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 16) || !Intrinsics.areEqual(value.groupRecv, new LinkedHashMap<>())) {
                composite.encodeSerializableElement(descriptor, 16, (KSerializer) lazies[16].getValue(), value.groupRecv);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 17) || !Intrinsics.areEqual(value.groupSeenBlob, new LinkedHashMap<>())) {
                composite.encodeSerializableElement(descriptor, 17, (KSerializer) lazies[17].getValue(), value.groupSeenBlob);
            }
            // Whether trust is skipped depends on TrustBook's equals against a freshly constructed
            // TrustBook.
            if (composite.shouldEncodeElementDefault(descriptor, 18) || !Intrinsics.areEqual(value.trust, new TrustBook())) {
                composite.encodeSerializableElement(descriptor, 18, TrustBook.$serializer.INSTANCE, value.trust);
            }
            // A null keyring is skipped, and decoding restores null.
            if (composite.shouldEncodeElementDefault(descriptor, 19) || value.archive != null) {
                composite.encodeNullableSerializableElement(descriptor, 19, ArchiveKeyring.$serializer.INSTANCE, value.archive);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 20) || !Intrinsics.areEqual(value.unarchivedChat, new LinkedHashMap<>())) {
                composite.encodeSerializableElement(descriptor, 20, (KSerializer) lazies[20].getValue(), value.unarchivedChat);
            }
            // Closes the structure opened by beginStructure above.
            composite.endStructure(descriptor);
        }

        /**
         * State has no type parameters, so there are no parameter serializers to report.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point from the KSerializer interface. It casts and delegates, so a
         * non-State argument raises ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (State) value);
        }
    }
}

/**
 * Immutable three-field record. Its serializer requires identity and archiveKey and treats
 * archiveKeys as optional.
 */
public static final class BackupBody {
    public static final BackupBodyCompanion Companion = new BackupBodyCompanion();

    /**
     * Element 0, seen bit 0x1; required when decoding.
     */
    public final Identity identity;
    /**
     * Element 1, seen bit 0x2; required when decoding.
     */
    public final String archiveKey;
    /**
     * Element 2, seen bit 0x4; null when absent from the input.
     */
    public final ArchiveKeyring archiveKeys;

    static {
        // Touches the keyring companion so ArchiveKeyring is initialized first
        ArchiveKeyringCompanion keyringCompanion = ArchiveKeyring.Companion;
    }

    /**
     * Decoding constructor. For example, seen = 0b101 (identity and archiveKeys but no archiveKey)
     * gives seen & 3 = 1, which differs from 3, so construction fails. seen = 3 builds a body with
     * archiveKeys set to null.
     */
    public BackupBody(int seen, ArchiveKeyring archiveKeys, Identity identity, String archiveKey) {
        // identity and archiveKey (bits 0 and 1) are required
        if (3 != (seen & 3)) {
            // Reports the required elements missing from seen, using the descriptor for their
            // names.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // If that call returned, throw null still ends construction with a
            // NullPointerException, so no body lacking a required field is built.
            throw null;
        }
        this.identity = identity;
        this.archiveKey = archiveKey;
        // The optional third element, bit 0x4, decides whether the keyring argument is kept.
        if ((seen & 4) == 0) {
            this.archiveKeys = null;
            return;
        }
        this.archiveKeys = archiveKeys;
    }

    /**
     * Direct constructor that performs no presence checks and accepts whatever it is given.
     */
    public BackupBody(Identity identity, String archiveKey, ArchiveKeyring archiveKeys) {
        this.identity = identity;
        this.archiveKey = archiveKey;
        this.archiveKeys = archiveKeys;
    }

    /**
     * Field-by-field equality over all three fields, each compared null-safely.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BackupBody)) return false;
        BackupBody o = (BackupBody)other;
        if (!Intrinsics.areEqual(this.identity, o.identity)) return false;
        if (!Intrinsics.areEqual(this.archiveKey, o.archiveKey)) return false;
        if (!Intrinsics.areEqual(this.archiveKeys, o.archiveKeys)) return false;
        return true;
    }

    /**
     * Starts from identity's hash times 31, folds archiveKey in through HashCodes.mixString with
     * multiplier 31, and then adds the keyring's hash. A null keyring adds 0.
     */
    @Override
    public final int hashCode() {
        int h = HashCodes.mixString(this.identity.hashCode() * 31, 31, this.archiveKey);
        if (this.archiveKeys == null) return h + 0;
        return h + this.archiveKeys.hashCode();
    }

    @Override
    public final String toString() {
        return "BackupBody(identity=" + this.identity + ", archiveKey=" + this.archiveKey + ", archiveKeys=" + this.archiveKeys + ")";
    }

    /**
     * Single-instance serializer for BackupBody, using element indexes 0 to 2.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Serial name plus an element count of 3, which must match the addElement calls.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.milarel.e2e.E2e.BackupBody", INSTANCE, 3);
            // false marks the element required; these required flags are what the bit-3 check in
            // the constructor enforces.
            generated.addElement("identity", false);
            generated.addElement("archiveKey", false);
            // Optional element, so it may be missing from the input.
            generated.addElement("archiveKeys", true);
            descriptor = generated;
        }

        private $serializer() {}

        /**
         * Returns serializers in index order. Only archiveKeys is wrapped as nullable; identity
         * and archiveKey use non-null serializers.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer nullableKeyring = BuiltinSerializersKt.getNullable(ArchiveKeyring.$serializer.INSTANCE);
            return new KSerializer[]{
                    Identity.$serializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    nullableKeyring
            };
        }

        /**
         * Decodes elements in any order, tracks them in seen, and leaves the required-field check
         * to the constructor.
         */
        @Override
        public final BackupBody deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Identity identity = null;
            boolean reading = true;
            int seen = 0;
            String archiveKey = null;
            ArchiveKeyring archiveKeys = null;
            while (reading) {
                // Index -1 ends the structure, each known index sets its bit in seen, and any
                // index outside 0 to 2 throws UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Non-nullable decode, so identity is either a decoded value or, if index
                        // 0 never appears, still null and caught by the constructor's bit check.
                        identity = (Identity) composite.decodeSerializableElement(descriptor, 0, Identity.$serializer.INSTANCE, identity);
                        seen |= 1;
                        break;
                    case 1:
                        // Read as a plain string, with no previous value passed.
                        archiveKey = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // Nullable decode, so an explicit null and an absent element both end as
                        // null, but only the former sets bit 0x4.
                        archiveKeys = (ArchiveKeyring) composite.decodeNullableSerializableElement(descriptor, 2,
                                ArchiveKeyring.$serializer.INSTANCE, archiveKeys);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // The constructor throws if bit 0x1 or 0x2 is missing.
            return new BackupBody(seen, archiveKeys, identity, archiveKey);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Always writes indexes 0 and 1. Index 2 is written only when the keyring is non-null or
         * the format asks for defaults.
         */
        public final void serialize(Encoder encoder, BackupBody value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Identity.$serializer identitySerializer = Identity.$serializer.INSTANCE;
            Identity identity = value.identity;
            ArchiveKeyring archiveKeys = value.archiveKeys;
            // Written unconditionally, because the descriptor marks this element required.
            composite.encodeSerializableElement(descriptor, 0, identitySerializer, identity);
            composite.encodeStringElement(descriptor, 1, value.archiveKey);
            // A null keyring is left out, and decoding yields null for it again.
            if (composite.shouldEncodeElementDefault(descriptor, 2) || archiveKeys != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, ArchiveKeyring.$serializer.INSTANCE, archiveKeys);
            }
            composite.endStructure(descriptor);
        }

        /**
         * BackupBody has no type parameters.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point that casts to BackupBody and delegates to the typed serialize.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BackupBody) value);
        }
    }
}
}
