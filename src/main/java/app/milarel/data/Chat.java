/*
 * Holds one chat's state as an immutable record of 22 public final fields, and converts it to and
 * from kotlinx.serialization formats through the nested $serializer. Decoding walks element
 * indexes and records each field it reads as one bit in an int. That mask goes to the mask-taking
 * constructor, which rejects input lacking id or kind and fills defaults for optional fields that
 * were not read. Encoding writes id and kind, then writes each optional field only when it differs
 * from that default, unless the format asks for defaults. The static copy can replace unread,
 * lastMessage, lastMessageAt, oldestUnreadAt and othersReadSeq, and equals, hashCode and toString
 * cover all 22 fields in declaration order.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HashCodes;
import unnamed.StringConcat;


/**
 * Every field is final and is set once by one of the two constructors. Within this class, copy is
 * the method that derives a changed chat. The order of the fields matters because the descriptor,
 * the switch in deserialize, the seen bits and childSerializers all use the same index for each
 * field, with index i paired with bit 1 << i.
 */
public final class Chat {
    public static final ChatSerializer Companion = new ChatSerializer();

    /**
     * id and kind are the only elements the descriptor marks as required. Decoding input that
     * lacks either of them fails, and serialize writes both unconditionally.
     */
    public final String id;
    public final String kind;
    public final String title;
    public final Peer peer;
    public final String about;
    public final String username;
    public final String avatarMedia;
    public final boolean hasTopics;
    /**
     * Nullable in memory and on the wire; when the element is absent it stays null rather than
     * becoming 0.
     */
    public final Integer disappearingSeconds;
    /**
     * A non-null string element that defaults to "member" when absent. getOwnerOrAdmin reads it,
     * and serialize leaves it out when it equals "member".
     */
    public final String role;
    public final String mutedUntil;
    public final boolean pinned;
    public final boolean archived;
    public final String folder;
    public final boolean locked;
    /**
     * Same pattern as role, but with the default "accepted", which serialize also leaves out.
     */
    public final String status;
    /**
     * unread and memberCount are primitives that default to 0 when absent and are omitted on
     * encode when 0.
     */
    public final int unread;
    public final int memberCount;
    public final Message lastMessage;
    public final String lastMessageAt;
    public final String oldestUnreadAt;
    /**
     * The last element, index 21, paired with bit 2097152 (1 << 21) in both the seen mask and the
     * copy mask.
     */
    public final Long othersReadSeq;

    // Used by the serializer: each bit of seen marks a field that was present in the input.
    public Chat(int seen, String id, String kind, String title, Peer peer, String about, String username, String avatarMedia, boolean hasTopics, Integer disappearingSeconds, String role, String mutedUntil, boolean pinned, boolean archived, String folder, boolean locked, String status, int unread, int memberCount, Message lastMessage, String lastMessageAt, String oldestUnreadAt, Long othersReadSeq) {
        // The mask 3 covers bit 0 (id) and bit 1 (kind), so seen & 3 equals 3 only when both were
        // read. Example: for seen = 5 (id and title), 5 & 3 = 1, the test fails, and the helper
        // receives seen, the required mask 3 and the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // If throwMissingFieldException returns, throwing null raises a NullPointerException. The
            // object is never built without both required fields.
            throw null;
        }
        // id and kind are stored without defaults; their bits passed the check above, and
        // deserialize read both with decodeStringElement.
        this.id = id;
        this.kind = kind;
        // Each optional field follows one pattern: bit 1 << i of seen, for element index i,
        // selects the decoded argument, and otherwise the default is used. Example: title is index
        // 2, bit 4; for seen = 3, 3 & 4 = 0, so title becomes null whatever argument was passed.
        if ((seen & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 8) == 0) {
            this.peer = null;
        } else {
            this.peer = peer;
        }
        if ((seen & 16) == 0) {
            this.about = null;
        } else {
            this.about = about;
        }
        if ((seen & 32) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        if ((seen & 64) == 0) {
            this.avatarMedia = null;
        } else {
            this.avatarMedia = avatarMedia;
        }
        if ((seen & 128) == 0) {
            this.hasTopics = false;
        } else {
            this.hasTopics = hasTopics;
        }
        if ((seen & 256) == 0) {
            this.disappearingSeconds = null;
        } else {
            this.disappearingSeconds = disappearingSeconds;
        }
        // The default here is "member", not null, and it matches the value serialize omits. A chat
        // decoded without a role therefore compares equal to one decoded with role "member".
        if ((seen & 512) == 0) {
            this.role = "member";
        } else {
            this.role = role;
        }
        if ((seen & 1024) == 0) {
            this.mutedUntil = null;
        } else {
            this.mutedUntil = mutedUntil;
        }
        if ((seen & 2048) == 0) {
            this.pinned = false;
        } else {
            this.pinned = pinned;
        }
        if ((seen & 4096) == 0) {
            this.archived = false;
        } else {
            this.archived = archived;
        }
        if ((seen & 8192) == 0) {
            this.folder = null;
        } else {
            this.folder = folder;
        }
        if ((seen & 16384) == 0) {
            this.locked = false;
        } else {
            this.locked = locked;
        }
        // Defaults to "accepted", which mirrors the literal serialize compares against before it
        // skips the element.
        if ((seen & 32768) == 0) {
            this.status = "accepted";
        } else {
            this.status = status;
        }
        if ((seen & 65536) == 0) {
            this.unread = 0;
        } else {
            this.unread = unread;
        }
        if ((seen & 131072) == 0) {
            this.memberCount = 0;
        } else {
            this.memberCount = memberCount;
        }
        if ((seen & 262144) == 0) {
            this.lastMessage = null;
        } else {
            this.lastMessage = lastMessage;
        }
        if ((seen & 524288) == 0) {
            this.lastMessageAt = null;
        } else {
            this.lastMessageAt = lastMessageAt;
        }
        if ((seen & 1048576) == 0) {
            this.oldestUnreadAt = null;
        } else {
            this.oldestUnreadAt = oldestUnreadAt;
        }
        if ((seen & 2097152) == 0) {
            this.othersReadSeq = null;
        } else {
            this.othersReadSeq = othersReadSeq;
        }
    }

    // Copies the chat; a field whose bit is set in mask keeps the chat's current value.
    public static Chat copy(Chat chat, int unread, Message lastMessage, String lastMessageAt, String oldestUnreadAt, Long othersReadSeq, int mask) {
        // The first sixteen fields (id through status) and memberCount are always taken from chat;
        // no bit of mask affects them.
        String id = chat.id;
        String kind = chat.kind;
        String title = chat.title;
        Peer peer = chat.peer;
        String about = chat.about;
        String username = chat.username;
        String avatarMedia = chat.avatarMedia;
        boolean hasTopics = chat.hasTopics;
        Integer disappearingSeconds = chat.disappearingSeconds;
        String role = chat.role;
        String mutedUntil = chat.mutedUntil;
        boolean pinned = chat.pinned;
        boolean archived = chat.archived;
        String folder = chat.folder;
        boolean locked = chat.locked;
        String status = chat.status;
        // mask uses the same bit positions as the seen mask: 65536 is bit 16 (unread), 262144 is
        // bit 18, 524288 is bit 19, 1048576 is bit 20 and 2097152 is bit 21, and no other bit has
        // any effect. Example: with mask = 65536, unread keeps chat.unread and the other four take
        // the passed arguments. With mask = 0 all five are replaced, so passing null clears the
        // nullable ones.
        int newUnread = (mask & 65536) != 0 ? chat.unread : unread;
        int memberCount = chat.memberCount;
        Message newLastMessage = (mask & 262144) != 0 ? chat.lastMessage : lastMessage;
        String newLastMessageAt = (mask & 524288) != 0 ? chat.lastMessageAt : lastMessageAt;
        String newOldestUnreadAt = (mask & 1048576) != 0 ? chat.oldestUnreadAt : oldestUnreadAt;
        Long newOthersReadSeq = (mask & 2097152) != 0 ? chat.othersReadSeq : othersReadSeq;
        // Calling getClass on a null reference throws NullPointerException, so copy fails before
        // building anything when id, kind, role or status is null. The plain constructor below
        // does not check these fields itself.
        id.getClass();
        kind.getClass();
        role.getClass();
        status.getClass();
        // The plain constructor applies no defaults, so nulls passed for the replaced nullable
        // fields are stored as given.
        return new Chat(id, kind, title, peer, about, username, avatarMedia, hasTopics, disappearingSeconds, role, mutedUntil, pinned, archived, folder, locked, status, newUnread, memberCount, newLastMessage, newLastMessageAt, newOldestUnreadAt, newOthersReadSeq);
    }

    public final String getKind() {
        return this.kind;
    }

    /**
     * Matches role exactly and case-sensitively against the literals "owner" and "admin", using
     * null-safe equality. Any other role, including the "member" default or null, gives false.
     */
    public final boolean getOwnerOrAdmin() {
        return Intrinsics.areEqual(this.role, "owner") || Intrinsics.areEqual(this.role, "admin");
    }

    /**
     * The identity check comes first. A null or non-Chat argument fails the instanceof test and
     * returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Chat)) {
            return false;
        }
        Chat chat = (Chat) obj;
        // Compares all 22 fields, using null-safe Intrinsics.areEqual for references and boxed
        // values and != for booleans and ints. The chain stops at the first difference, and id is
        // checked first.
        if (!Intrinsics.areEqual(this.id, chat.id) || !Intrinsics.areEqual(this.kind, chat.kind) || !Intrinsics.areEqual(this.title, chat.title) || !Intrinsics.areEqual(this.peer, chat.peer) || !Intrinsics.areEqual(this.about, chat.about) || !Intrinsics.areEqual(this.username, chat.username) || !Intrinsics.areEqual(this.avatarMedia, chat.avatarMedia) || this.hasTopics != chat.hasTopics || !Intrinsics.areEqual(this.disappearingSeconds, chat.disappearingSeconds) || !Intrinsics.areEqual(this.role, chat.role) || !Intrinsics.areEqual(this.mutedUntil, chat.mutedUntil) || this.pinned != chat.pinned || this.archived != chat.archived || !Intrinsics.areEqual(this.folder, chat.folder) || this.locked != chat.locked || !Intrinsics.areEqual(this.status, chat.status) || this.unread != chat.unread || this.memberCount != chat.memberCount || !Intrinsics.areEqual(this.lastMessage, chat.lastMessage) || !Intrinsics.areEqual(this.lastMessageAt, chat.lastMessageAt) || !Intrinsics.areEqual(this.oldestUnreadAt, chat.oldestUnreadAt) || !Intrinsics.areEqual(this.othersReadSeq, chat.othersReadSeq)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with the multiplier 31. Each nullable field adds its
     * hashCode, or 0 when null, and the running value is then multiplied by 31. It reads the same
     * 22 fields equals compares and no others.
     */
    public final int hashCode() {
        // id.hashCode() is called without a null check, so a chat with a null id throws
        // NullPointerException here. Each HashCodes helper is passed the running value, the
        // multiplier 31 and the next field.
        int afterKind = HashCodes.mixString(this.id.hashCode() * 31, 31, this.kind);
        int lastHash = 0;
        String title = this.title;
        int afterTitle = (afterKind + (title == null ? 0 : title.hashCode())) * 31;
        Peer peer = this.peer;
        int afterPeer = (afterTitle + (peer == null ? 0 : peer.hashCode())) * 31;
        String about = this.about;
        int afterAbout = (afterPeer + (about == null ? 0 : about.hashCode())) * 31;
        String username = this.username;
        int afterUsername = (afterAbout + (username == null ? 0 : username.hashCode())) * 31;
        String avatarMedia = this.avatarMedia;
        int afterHasTopics = HashCodes.mixBoolean((afterUsername + (avatarMedia == null ? 0 : avatarMedia.hashCode())) * 31, 31, this.hasTopics);
        Integer disappearingSeconds = this.disappearingSeconds;
        int afterRole = HashCodes.mixString((afterHasTopics + (disappearingSeconds == null ? 0 : disappearingSeconds.hashCode())) * 31, 31, this.role);
        String mutedUntil = this.mutedUntil;
        int afterArchived = HashCodes.mixBoolean(HashCodes.mixBoolean((afterRole + (mutedUntil == null ? 0 : mutedUntil.hashCode())) * 31, 31, this.pinned), 31, this.archived);
        String folder = this.folder;
        int afterStatus = HashCodes.mixString(HashCodes.mixBoolean((afterArchived + (folder == null ? 0 : folder.hashCode())) * 31, 31, this.locked), 31, this.status);
        int afterUnread = HashCodes.hashInt(this.unread, afterStatus, 31);
        int afterMemberCount = HashCodes.hashInt(this.memberCount, afterUnread, 31);
        Message lastMessage = this.lastMessage;
        int afterLastMessage = (afterMemberCount + (lastMessage == null ? 0 : lastMessage.hashCode())) * 31;
        String lastMessageAt = this.lastMessageAt;
        int afterLastMessageAt = (afterLastMessage + (lastMessageAt == null ? 0 : lastMessageAt.hashCode())) * 31;
        String oldestUnreadAt = this.oldestUnreadAt;
        int afterOldestUnreadAt = (afterLastMessageAt + (oldestUnreadAt == null ? 0 : oldestUnreadAt.hashCode())) * 31;
        Long othersReadSeq = this.othersReadSeq;
        if (othersReadSeq != null) {
            lastHash = othersReadSeq.hashCode();
        }
        // othersReadSeq is added last with no multiply by 31 after it, and contributes 0 when
        // null.
        return afterOldestUnreadAt + lastHash;
    }

    /**
     * Lists every field as name=value in declaration order inside "Chat(" and ")". Fields passed
     * to StringBuilder.append print a null as "null".
     */
    public final String toString() {
        StringBuilder builder = StringConcat.builder("Chat(id=", this.id, ", kind=", this.kind, ", title=");
        builder.append(this.title);
        builder.append(", peer=");
        builder.append(this.peer);
        builder.append(", about=");
        StringConcat.appendAll(builder, this.about, ", username=", this.username, ", avatarMedia=");
        builder.append(this.avatarMedia);
        builder.append(", hasTopics=");
        builder.append(this.hasTopics);
        builder.append(", disappearingSeconds=");
        builder.append(this.disappearingSeconds);
        builder.append(", role=");
        builder.append(this.role);
        builder.append(", mutedUntil=");
        builder.append(this.mutedUntil);
        builder.append(", pinned=");
        builder.append(this.pinned);
        builder.append(", archived=");
        builder.append(this.archived);
        builder.append(", folder=");
        builder.append(this.folder);
        builder.append(", locked=");
        builder.append(this.locked);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", unread=");
        builder.append(this.unread);
        builder.append(", memberCount=");
        builder.append(this.memberCount);
        builder.append(", lastMessage=");
        builder.append(this.lastMessage);
        builder.append(", lastMessageAt=");
        builder.append(this.lastMessageAt);
        builder.append(", oldestUnreadAt=");
        builder.append(this.oldestUnreadAt);
        builder.append(", othersReadSeq=");
        builder.append(this.othersReadSeq);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Used by copy. It stores each argument exactly as given, with no defaults and no null checks,
     * unlike the seen-mask constructor.
     */
    public Chat(String id, String kind, String title, Peer peer, String about, String username, String avatarMedia, boolean hasTopics, Integer disappearingSeconds, String role, String mutedUntil, boolean pinned, boolean archived, String folder, boolean locked, String status, int unread, int memberCount, Message lastMessage, String lastMessageAt, String oldestUnreadAt, Long othersReadSeq) {
        this.id = id;
        this.kind = kind;
        this.title = title;
        this.peer = peer;
        this.about = about;
        this.username = username;
        this.avatarMedia = avatarMedia;
        this.hasTopics = hasTopics;
        this.disappearingSeconds = disappearingSeconds;
        this.role = role;
        this.mutedUntil = mutedUntil;
        this.pinned = pinned;
        this.archived = archived;
        this.folder = folder;
        this.locked = locked;
        this.status = status;
        this.unread = unread;
        this.memberCount = memberCount;
        this.lastMessage = lastMessage;
        this.lastMessageAt = lastMessageAt;
        this.oldestUnreadAt = oldestUnreadAt;
        this.othersReadSeq = othersReadSeq;
    }

    /**
     * Single instance that serializes Chat. The descriptor lists the elements, childSerializers
     * gives one serializer per element in the same order, deserialize reads elements by index, and
     * serialize writes them in index order.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // The serial name is "app.milarel.data.Chat" and the descriptor has 22 elements. Each
            // addElement call takes the next index, so id is 0 and othersReadSeq is 21, and that
            // order must stay aligned with the switch cases, the seen bits and the
            // childSerializers array.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.milarel.data.Chat", serializer, 22);
            // The second argument marks an element as optional; only id and kind pass false.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("kind", false);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("peer", true);
            generatedDescriptor.addElement("about", true);
            generatedDescriptor.addElement("username", true);
            generatedDescriptor.addElement("avatarMedia", true);
            generatedDescriptor.addElement("hasTopics", true);
            generatedDescriptor.addElement("disappearingSeconds", true);
            generatedDescriptor.addElement("role", true);
            generatedDescriptor.addElement("mutedUntil", true);
            generatedDescriptor.addElement("pinned", true);
            generatedDescriptor.addElement("archived", true);
            generatedDescriptor.addElement("folder", true);
            generatedDescriptor.addElement("locked", true);
            generatedDescriptor.addElement("status", true);
            generatedDescriptor.addElement("unread", true);
            generatedDescriptor.addElement("memberCount", true);
            generatedDescriptor.addElement("lastMessage", true);
            generatedDescriptor.addElement("lastMessageAt", true);
            generatedDescriptor.addElement("oldestUnreadAt", true);
            generatedDescriptor.addElement("othersReadSeq", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Chat has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Builds one serializer per element in descriptor index order. Nullable fields are
            // wrapped with getNullable, role and status use the plain string serializer, and the
            // booleans and ints use their primitive serializers.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableTitle = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullablePeer = BuiltinSerializersKt.getNullable(Peer.$serializer.INSTANCE);
            KSerializer nullableAbout = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableUsername = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableAvatarMedia = BuiltinSerializersKt.getNullable(stringSerializer);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer nullableDisappearingSeconds = BuiltinSerializersKt.getNullable(intSerializer);
            KSerializer nullableMutedUntil = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableFolder = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableLastMessage = BuiltinSerializersKt.getNullable(Message.$serializer.INSTANCE);
            KSerializer nullableLastMessageAt = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableOldestUnreadAt = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableOthersReadSeq = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            // Example: positions 9 and 15 hold the plain stringSerializer for role and status,
            // matching descriptor indices 9 and 15, while position 2 holds the nullable wrapper
            // for title.
            return new KSerializer[]{stringSerializer, stringSerializer, nullableTitle, nullablePeer, nullableAbout, nullableUsername, nullableAvatarMedia, booleanSerializer, nullableDisappearingSeconds, stringSerializer, nullableMutedUntil, booleanSerializer, booleanSerializer, nullableFolder, booleanSerializer, stringSerializer, intSerializer, intSerializer, nullableLastMessage, nullableLastMessageAt, nullableOldestUnreadAt, nullableOthersReadSeq};
        }

        @Override
        public final Chat deserialize(Decoder decoder) {
            // getClass throws NullPointerException for a null decoder before any structure is
            // opened.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // When a field's bit stays unset, the starting value of its local is ignored, because
            // the seen-mask constructor substitutes its own default, such as "member" for a null
            // role.
            boolean hasTopics = false;
            int seen = 0;
            boolean pinned = false;
            boolean archived = false;
            boolean locked = false;
            String id = null;
            String kind = null;
            Peer peer = null;
            String title = null;
            String about = null;
            String username = null;
            String avatarMedia = null;
            Integer disappearingSeconds = null;
            String role = null;
            String mutedUntil = null;
            String folder = null;
            String status = null;
            int unread = 0;
            int memberCount = 0;
            Long othersReadSeq = null;
            String lastMessageAt = null;
            String oldestUnreadAt = null;
            Message lastMessage = null;
            boolean reading = true;
            // The loop runs until decodeElementIndex returns -1, and fields may arrive in any order. A repeated
            // field overwrites the earlier value, and OR-ing its bit again changes nothing.
            while (reading) {
                // Only the -1 case clears reading. Every other index either records a field and
                // sets its bit, or throws.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // id, kind, role and status are read with decodeStringElement. Nullable
                        // elements use decodeNullableSerializableElement, which is passed the
                        // field's previous value as its last argument.
                        id = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        kind = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // A nullable element can decode to null while its bit is still set. An
                        // explicit null title and an absent title both end up as null.
                        title = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, title);
                        seen |= 4;
                        break;
                    case 3:
                        peer = (Peer) input.decodeNullableSerializableElement(serialDescriptor, 3, Peer.$serializer.INSTANCE, peer);
                        seen |= 8;
                        break;
                    case 4:
                        about = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, about);
                        seen |= 16;
                        break;
                    case 5:
                        username = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, username);
                        seen |= 32;
                        break;
                    case 6:
                        avatarMedia = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, avatarMedia);
                        seen |= 64;
                        break;
                    case 7:
                        hasTopics = input.decodeBooleanElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        disappearingSeconds = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, disappearingSeconds);
                        seen |= 256;
                        break;
                    case 9:
                        // role and status (case 15) are the optional elements read as non-null
                        // strings. When either is absent, the constructor supplies "member" or
                        // "accepted".
                        role = input.decodeStringElement(serialDescriptor, 9);
                        seen |= 512;
                        break;
                    case 10:
                        mutedUntil = (String) input.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, mutedUntil);
                        seen |= 1024;
                        break;
                    case 11:
                        pinned = input.decodeBooleanElement(serialDescriptor, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        archived = input.decodeBooleanElement(serialDescriptor, 12);
                        seen |= 4096;
                        break;
                    case 13:
                        folder = (String) input.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, folder);
                        seen |= 8192;
                        break;
                    case 14:
                        locked = input.decodeBooleanElement(serialDescriptor, 14);
                        seen |= 16384;
                        break;
                    case 15:
                        status = input.decodeStringElement(serialDescriptor, 15);
                        seen |= 32768;
                        break;
                    case 16:
                        unread = input.decodeIntElement(serialDescriptor, 16);
                        seen |= 65536;
                        break;
                    case 17:
                        memberCount = input.decodeIntElement(serialDescriptor, 17);
                        seen |= 131072;
                        break;
                    case 18:
                        lastMessage = (Message) input.decodeNullableSerializableElement(serialDescriptor, 18, Message.$serializer.INSTANCE, lastMessage);
                        seen |= 262144;
                        break;
                    case 19:
                        lastMessageAt = (String) input.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, lastMessageAt);
                        seen |= 524288;
                        break;
                    case 20:
                        oldestUnreadAt = (String) input.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, oldestUnreadAt);
                        seen |= 1048576;
                        break;
                    case 21:
                        othersReadSeq = (Long) input.decodeNullableSerializableElement(serialDescriptor, 21, LongSerializer.INSTANCE, othersReadSeq);
                        seen |= 2097152;
                        break;
                    default:
                        // Any index other than -1 or 0 to 21 ends decoding with an
                        // UnknownFieldException that carries that index.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // A chat is built only after the -1 index ends the loop and endStructure has been called on the
            // input.
            return new Chat(seen, id, kind, title, peer, about, username, avatarMedia, hasTopics, disappearingSeconds, role, mutedUntil, pinned, archived, folder, locked, status, unread, memberCount, lastMessage, lastMessageAt, oldestUnreadAt, othersReadSeq);
        }

        public final void serialize(Encoder encoder, Chat chat) {
            // Both arguments are checked for null through getClass before the output structure is
            // opened.
            encoder.getClass();
            chat.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // id and kind are written without a default check, in line with their required status
            // in the descriptor.
            output.encodeStringElement(serialDescriptor, 0, chat.id);
            output.encodeStringElement(serialDescriptor, 1, chat.kind);
            // Each optional field is written only when it differs from the default the
            // seen-constructor supplies for a missing field, or when shouldEncodeElementDefault returns true for this
            // descriptor. Null, false, 0, "member" and "accepted" are the defaults, so skipped
            // fields decode to equal values.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || chat.title != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, chat.title);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || chat.peer != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, Peer.$serializer.INSTANCE, chat.peer);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || chat.about != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, chat.about);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || chat.username != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, chat.username);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || chat.avatarMedia != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, chat.avatarMedia);
            }
            // Booleans are written only when true unless the format asks for defaults. A false
            // value is left out and decodes back to false.
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || chat.hasTopics) {
                output.encodeBooleanElement(serialDescriptor, 7, chat.hasTopics);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || chat.disappearingSeconds != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, chat.disappearingSeconds);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(chat.role, "member")) {
                output.encodeStringElement(serialDescriptor, 9, chat.role);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 10) || chat.mutedUntil != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, chat.mutedUntil);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 11) || chat.pinned) {
                output.encodeBooleanElement(serialDescriptor, 11, chat.pinned);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 12) || chat.archived) {
                output.encodeBooleanElement(serialDescriptor, 12, chat.archived);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 13) || chat.folder != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, chat.folder);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 14) || chat.locked) {
                output.encodeBooleanElement(serialDescriptor, 14, chat.locked);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 15) || !Intrinsics.areEqual(chat.status, "accepted")) {
                output.encodeStringElement(serialDescriptor, 15, chat.status);
            }
            // Example: with unread = 0 and memberCount = 12, only memberCount is written. On
            // decode, bit 16 stays unset, so unread comes back as 0.
            if (output.shouldEncodeElementDefault(serialDescriptor, 16) || chat.unread != 0) {
                output.encodeIntElement(serialDescriptor, 16, chat.unread);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 17) || chat.memberCount != 0) {
                output.encodeIntElement(serialDescriptor, 17, chat.memberCount);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 18) || chat.lastMessage != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 18, Message.$serializer.INSTANCE, chat.lastMessage);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 19) || chat.lastMessageAt != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, chat.lastMessageAt);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 20) || chat.oldestUnreadAt != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, chat.oldestUnreadAt);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 21) || chat.othersReadSeq != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 21, LongSerializer.INSTANCE, chat.othersReadSeq);
            }
            // Every element is written between beginStructure and endStructure on the same output, so the output sees one
            // complete structure per chat.
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method. It casts o to Chat, so an object of another
            // type throws ClassCastException, and then delegates to the typed overload.
            serialize(encoder, (Chat) o);
        }
    }
}
