/*
 * Defines an immutable chat message record and its JSON mapping through kotlinx.serialization. The
 * nested $serializer works from a 23-element descriptor. Its deserialize method reads keys in any
 * order and records each one it reads in a bitmask. It passes that mask to the decoding
 * constructor, which requires five keys and fills in defaults for the others; serialize writes the
 * required keys and leaves out optional keys that still hold those same defaults. The pending and
 * failed flags are not in the descriptor, so only instances built locally or through copy$default
 * can carry values other than false.
 */
package app.milarel.data;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import unnamed.HashCodes;
import unnamed.StringConcat;


/**
 * Value class. Every field is final, and equals, hashCode and toString each use all 25 fields, so
 * two messages that differ only in pending or failed are unequal even though they serialize the
 * same way.
 */
public final class Message {
    public static final MessageSerializer Companion = new MessageSerializer();

    // Only index 21 (reactions) needs a serializer created lazily
    public static final Lazy[] serializers;

    /**
     * Read and written under the JSON key "id", per descriptor element 0.
     */
    public final String messageId;
    public final String chatId;
    /**
     * Required when decoding; a message created locally through the pending-message constructor
     * gets Long.MAX_VALUE here.
     */
    public final long seq;
    public final String topicId;
    public final String senderId;
    public final String clientId;
    public final String type;
    public final String body;
    public final boolean e2e;
    public final String mediaId;
    /**
     * A missing key becomes an empty JsonObject, and the full constructor throws on null.
     */
    public final JsonObject meta;
    public final String replyTo;
    public final String forwardedFrom;
    public final boolean viewOnce;
    public final boolean silent;
    public final String scheduledAt;
    public final String expiresAt;
    public final String editedAt;
    public final boolean deleted;
    public final boolean pinned;
    public final String createdAt;
    /**
     * The element type is Reaction, per the serializer built in the static block. Null means the
     * key was missing, which is not the same as an empty list.
     */
    public final List reactions;
    public final String archive;
    /**
     * pending and failed have no descriptor elements, so they are never written, and every decoded
     * message has both set to false.
     */
    public final boolean pending;
    public final boolean failed;

    static {
        // Supplier for the reactions serializer; it runs only on the first getValue of the slot-21
        // Lazy.
        Function0<KSerializer> reactionsSerializer = () -> new ArrayListSerializer(Reaction.$serializer.INSTANCE);
        // One slot per descriptor element, 23 in all, so slot 21 lines up with element 21
        // ("reactions"). In PUBLICATION mode, several threads calling at the same time may each
        // build a serializer, but only one is kept and returned from then on.
        serializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, reactionsSerializer), null};
    }

    // Used by the generated deserializer; each bit of seen marks a field that was read
    public Message(int seen, String messageId, String chatId, long seq, String topicId, String senderId, String clientId, String type, String body, boolean e2e, String mediaId, JsonObject meta, String replyTo, String forwardedFrom, boolean viewOnce, boolean silent, String scheduledAt, String expiresAt, String editedAt, boolean deleted, boolean pinned, String createdAt, List reactions, String archive) {
        // 1048615 is 1 + 2 + 4 + 32 + 1048576, the bits of elements 0, 1, 2, 5 and 20 (id, chatId,
        // seq, clientId, createdAt). For example, JSON without createdAt leaves bit 20 clear, so
        // seen & 1048615 is 39 and the check fails before any field is assigned.
        if (1048615 != (seen & 1048615)) {
            // reports the missing required fields
            PluginExceptionsKt.throwMissingFieldException(seen, 1048615, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.messageId = messageId;
        this.chatId = chatId;
        this.seq = seq;
        // Each optional field tests its own bit, 1 << index, here 8 for element 3. A clear bit
        // means the key was missing, and the default is stored whatever the argument holds.
        this.topicId = (seen & 8) == 0 ? null : topicId;
        this.senderId = (seen & 16) == 0 ? null : senderId;
        this.clientId = clientId;
        // A missing type becomes "text", the same value serialize compares against when it decides
        // whether to leave the key out.
        this.type = (seen & 64) == 0 ? "text" : type;
        this.body = (seen & 128) == 0 ? null : body;
        this.e2e = (seen & 256) == 0 ? false : e2e;
        this.mediaId = (seen & 512) == 0 ? null : mediaId;
        // Each decode without meta builds a new empty JsonObject, which still equals any other
        // empty JsonObject; serialize depends on that equality.
        this.meta = (seen & 1024) == 0 ? new JsonObject(MapsKt.emptyMap()) : meta;
        this.replyTo = (seen & 2048) == 0 ? null : replyTo;
        this.forwardedFrom = (seen & 4096) == 0 ? null : forwardedFrom;
        this.viewOnce = (seen & 8192) == 0 ? false : viewOnce;
        this.silent = (seen & 16384) == 0 ? false : silent;
        this.scheduledAt = (seen & 32768) == 0 ? null : scheduledAt;
        this.expiresAt = (seen & 65536) == 0 ? null : expiresAt;
        this.editedAt = (seen & 131072) == 0 ? null : editedAt;
        this.deleted = (seen & 262144) == 0 ? false : deleted;
        this.pinned = (seen & 524288) == 0 ? false : pinned;
        this.createdAt = createdAt;
        // 2097152 and 4194304 are 1 << 21 and 1 << 22, the last two descriptor elements.
        this.reactions = (seen & 2097152) == 0 ? null : reactions;
        this.archive = (seen & 4194304) == 0 ? null : archive;
        // Always false on this path, because the descriptor has no elements for these two fields.
        this.pending = false;
        this.failed = false;
    }

    // A set bit in mask keeps the original value; a cleared bit takes the given or default value
    public static Message copy$default(Message message, String newBody, boolean newPinned, ArrayList newReactions, int mask) {
        String messageId = message.messageId;
        String chatId = message.chatId;
        long seq = message.seq;
        String topicId = message.topicId;
        String senderId = message.senderId;
        String clientId = message.clientId;
        String type = message.type;
        // Example: mask = ~(128 | 512 | 262144), meaning all bits set except those three, gives a
        // copy with body = newBody, mediaId = null and deleted = true. Pinned, reactions and
        // failed keep the source's values.
        String body = (mask & 128) != 0 ? message.body : newBody;
        boolean e2e = message.e2e;
        String mediaId = (mask & 512) != 0 ? message.mediaId : null;
        JsonObject meta = message.meta;
        String replyTo = message.replyTo;
        String forwardedFrom = message.forwardedFrom;
        boolean viewOnce = message.viewOnce;
        boolean silent = message.silent;
        String scheduledAt = message.scheduledAt;
        String expiresAt = message.expiresAt;
        String editedAt = message.editedAt;
        boolean deleted = (mask & 262144) != 0 ? message.deleted : true;
        boolean pinned = (mask & 524288) != 0 ? message.pinned : newPinned;
        String createdAt = message.createdAt;
        List reactions = (mask & 2097152) != 0 ? message.reactions : newReactions;
        String archive = message.archive;
        boolean pending = message.pending;
        boolean failed = (mask & 16777216) != 0 ? message.failed : true;
        // Each getClass call throws NullPointerException on a null value before the full
        // constructor runs.
        message.getClass();
        messageId.getClass();
        chatId.getClass();
        clientId.getClass();
        type.getClass();
        meta.getClass();
        createdAt.getClass();
        // Built through the full constructor, so pending and failed come from the locals above and
        // are not reset to false as on the decoding path.
        return new Message(messageId, chatId, seq, topicId, senderId, clientId, type, body, e2e, mediaId, meta, replyTo, forwardedFrom, viewOnce, silent, scheduledAt, expiresAt, editedAt, deleted, pinned, createdAt, reactions, archive, pending, failed);
    }

    public final String getBody() {
        return this.body;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final JsonObject getMeta() {
        return this.meta;
    }

    public final String getSenderId() {
        return this.senderId;
    }

    /** The sender's name, which the server puts in the meta of a group's messages; null where it gives none. */
    public final String getSenderName() {
        // meta.get returns the JsonElement under the key, or null when the key is missing.
        Object name = this.meta.get("senderName");
        // A string, number or boolean primitive gives its content as text, so a numeric 42 becomes
        // "42". JsonNull, a nested object or array, or a missing key all give null.
        return name instanceof kotlinx.serialization.json.JsonPrimitive && !(name instanceof kotlinx.serialization.json.JsonNull) ? ((kotlinx.serialization.json.JsonPrimitive) name).getContent() : null;
    }

    /**
     * Stateless singleton that maps Message to and from any kotlinx.serialization format. The
     * element indices in deserialize, serialize and childSerializers must all follow the
     * descriptor built below.
     */
    public static final class $serializer
    implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // 23 elements, indices 0 to 22, in field order. The second argument of addElement
            // marks an element optional; only indices 0, 1, 2, 5 and 20 are required, which
            // matches the 1048615 mask in the decoding constructor.
            PluginGeneratedSerialDescriptor classSerialDescriptorBuilder = new PluginGeneratedSerialDescriptor("app.milarel.data.Message", INSTANCE, 23);
            // "id" is the only element name that differs from its field name.
            classSerialDescriptorBuilder.addElement("id", false);
            classSerialDescriptorBuilder.addElement("chatId", false);
            classSerialDescriptorBuilder.addElement("seq", false);
            classSerialDescriptorBuilder.addElement("topicId", true);
            classSerialDescriptorBuilder.addElement("senderId", true);
            classSerialDescriptorBuilder.addElement("clientId", false);
            classSerialDescriptorBuilder.addElement("type", true);
            classSerialDescriptorBuilder.addElement("body", true);
            classSerialDescriptorBuilder.addElement("e2e", true);
            classSerialDescriptorBuilder.addElement("mediaId", true);
            classSerialDescriptorBuilder.addElement("meta", true);
            classSerialDescriptorBuilder.addElement("replyTo", true);
            classSerialDescriptorBuilder.addElement("forwardedFrom", true);
            classSerialDescriptorBuilder.addElement("viewOnce", true);
            classSerialDescriptorBuilder.addElement("silent", true);
            classSerialDescriptorBuilder.addElement("scheduledAt", true);
            classSerialDescriptorBuilder.addElement("expiresAt", true);
            classSerialDescriptorBuilder.addElement("editedAt", true);
            classSerialDescriptorBuilder.addElement("deleted", true);
            classSerialDescriptorBuilder.addElement("pinned", true);
            classSerialDescriptorBuilder.addElement("createdAt", false);
            classSerialDescriptorBuilder.addElement("reactions", true);
            classSerialDescriptorBuilder.addElement("archive", true);
            // Built once; deserialize and serialize use this same instance for every element call.
            descriptor = classSerialDescriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match descriptor element indices 0 to 22. The entries wrapped in
            // getNullable are exactly the fields decoded and encoded as nullable; meta (10)
            // and type (6) are left unwrapped.
            Lazy[] lazies = Message.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Calling this creates the lazy reactions serializer, because getValue is called on
            // slot 21.
            return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), JsonObjectSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable((KSerializer) lazies[21].getValue()), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final Message deserialize(Decoder decoder) {
            // Throws NullPointerException when decoder is null.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // The loop reads only slot 21 of this array.
            Lazy[] lazies = Message.serializers;
            boolean reading = true;
            // Bit i of seen is set once element i has been read; a repeated key just sets the same
            // bit again.
            int seen = 0;
            // Locals for missing keys keep these placeholders, and the decoding constructor
            // replaces them with the real defaults according to seen.
            String messageId = null;
            String chatId = null;
            long seq = 0L;
            String topicId = null;
            String senderId = null;
            String clientId = null;
            String type = null;
            String body = null;
            boolean e2e = false;
            String mediaId = null;
            JsonObject meta = null;
            String replyTo = null;
            String forwardedFrom = null;
            boolean viewOnce = false;
            boolean silent = false;
            String scheduledAt = null;
            String expiresAt = null;
            String editedAt = null;
            boolean deleted = false;
            boolean pinned = false;
            String createdAt = null;
            List reactions = null;
            String archive = null;
            while (reading) {
                // Keys may arrive in any order; -1 marks the end of the structure.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        messageId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        chatId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        seq = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        // The value decoded so far is passed in as the previous value, which
                        // matters only when the same key appears more than once.
                        topicId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, topicId);
                        seen |= 8;
                        continue;
                    case 4:
                        senderId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, senderId);
                        seen |= 16;
                        continue;
                    case 5:
                        clientId = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        // type is optional but is read through decodeStringElement like the required strings,
                        // matching its unwrapped entry in childSerializers.
                        type = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                        seen |= 64;
                        continue;
                    case 7:
                        body = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, body);
                        seen |= 128;
                        continue;
                    case 8:
                        // Booleans, like the long in element 2, use the primitive decode calls, so
                        // they cannot be null.
                        e2e = compositeDecoder.decodeBooleanElement(serialDescriptor, 8);
                        seen |= 256;
                        continue;
                    case 9:
                        mediaId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, mediaId);
                        seen |= 512;
                        continue;
                    case 10:
                        meta = (JsonObject) compositeDecoder.decodeSerializableElement(serialDescriptor, 10, JsonObjectSerializer.INSTANCE, meta);
                        seen |= 1024;
                        continue;
                    case 11:
                        replyTo = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, replyTo);
                        seen |= 2048;
                        continue;
                    case 12:
                        forwardedFrom = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, forwardedFrom);
                        seen |= 4096;
                        continue;
                    case 13:
                        viewOnce = compositeDecoder.decodeBooleanElement(serialDescriptor, 13);
                        seen |= 8192;
                        continue;
                    case 14:
                        silent = compositeDecoder.decodeBooleanElement(serialDescriptor, 14);
                        seen |= 16384;
                        continue;
                    case 15:
                        scheduledAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, scheduledAt);
                        seen |= 32768;
                        continue;
                    case 16:
                        expiresAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, expiresAt);
                        seen |= 65536;
                        continue;
                    case 17:
                        editedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, editedAt);
                        seen |= 131072;
                        continue;
                    case 18:
                        deleted = compositeDecoder.decodeBooleanElement(serialDescriptor, 18);
                        seen |= 262144;
                        continue;
                    case 19:
                        pinned = compositeDecoder.decodeBooleanElement(serialDescriptor, 19);
                        seen |= 524288;
                        continue;
                    case 20:
                        // createdAt is read as a plain string and sets bit 20 (1048576), one of
                        // the required bits.
                        createdAt = compositeDecoder.decodeStringElement(serialDescriptor, 20);
                        seen |= 1048576;
                        continue;
                    case 21:
                        // The same lazily built list serializer that childSerializers and
                        // serialize use, taken from slot 21.
                        reactions = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, (KSerializer) lazies[21].getValue(), reactions);
                        seen |= 2097152;
                        continue;
                    case 22:
                        archive = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, archive);
                        seen |= 4194304;
                        continue;
                    default:
                        // Any index outside 0 to 22 is refused without building a Message or
                        // reaching the call to endStructure.
                        throw new UnknownFieldException(index);
                }
            }
            // Reached only after -1. The Message is built after the structure is closed, so a
            // missing required key is reported only once the whole object has been read.
            compositeDecoder.endStructure(serialDescriptor);
            // The constructor checks the required keys and applies the defaults, using seen.
            return new Message(seen, messageId, chatId, seq, topicId, senderId, clientId, type, body, e2e, mediaId, meta, replyTo, forwardedFrom, viewOnce, silent, scheduledAt, expiresAt, editedAt, deleted, pinned, createdAt, reactions, archive);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Message value) {
            // Throws NullPointerException if encoder or value is null.
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazies = Message.serializers;
            // Required elements 0, 1, 2, 5 and 20 are always written.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.messageId);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.chatId);
            compositeEncoder.encodeLongElement(serialDescriptor, 2, value.seq);
            // An optional field is written when shouldEncodeElementDefault returns true or its value differs from the
            // default the decoding constructor supplies (null, false, "text" or an empty
            // JsonObject). Otherwise the key is left out and decodes back to that same default.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.topicId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.topicId);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.senderId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.senderId);
            }
            compositeEncoder.encodeStringElement(serialDescriptor, 5, value.clientId);
            // type is compared by value with "text", so a message of type "text" leaves the key
            // out unless shouldEncodeElementDefault returns true.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(value.type, "text")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 6, value.type);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || value.body != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.body);
            }
            // A boolean is left out only when it is false, the value the decoding constructor
            // gives a missing key.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || value.e2e) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 8, value.e2e);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || value.mediaId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, value.mediaId);
            }
            // Builds a new empty JsonObject for the comparison. JsonObject compares by its
            // entries, so a meta with no entries is left out.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || !Intrinsics.areEqual(value.meta, new JsonObject(MapsKt.emptyMap()))) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 10, JsonObjectSerializer.INSTANCE, value.meta);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || value.replyTo != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, value.replyTo);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || value.forwardedFrom != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, value.forwardedFrom);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || value.viewOnce) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 13, value.viewOnce);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || value.silent) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 14, value.silent);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || value.scheduledAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, value.scheduledAt);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || value.expiresAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, value.expiresAt);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || value.editedAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, value.editedAt);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 18) || value.deleted) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 18, value.deleted);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 19) || value.pinned) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 19, value.pinned);
            }
            compositeEncoder.encodeStringElement(serialDescriptor, 20, value.createdAt);
            // Only a null list counts as the default; an empty list is not null, so it is written
            // as an empty array.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 21) || value.reactions != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 21, (KSerializer) lazies[21].getValue(), value.reactions);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 22) || value.archive != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, value.archive);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Message has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; a value that is not a Message fails the cast with
            // ClassCastException.
            serialize(encoder, (Message) value);
        }
    }

    /**
     * Takes every field, including the local-only pending and failed flags.
     */
    public Message(String messageId, String chatId, long seq, String topicId, String senderId, String clientId, String type, String body, boolean e2e, String mediaId, JsonObject meta, String replyTo, String forwardedFrom, boolean viewOnce, boolean silent, String scheduledAt, String expiresAt, String editedAt, boolean deleted, boolean pinned, String createdAt, List reactions, String archive, boolean pending, boolean failed) {
        // Each getClass call throws NullPointerException if chatId, clientId, type or meta is
        // null.
        chatId.getClass();
        clientId.getClass();
        type.getClass();
        meta.getClass();
        this.messageId = messageId;
        this.chatId = chatId;
        this.seq = seq;
        this.topicId = topicId;
        this.senderId = senderId;
        this.clientId = clientId;
        this.type = type;
        this.body = body;
        this.e2e = e2e;
        this.mediaId = mediaId;
        this.meta = meta;
        this.replyTo = replyTo;
        this.forwardedFrom = forwardedFrom;
        this.viewOnce = viewOnce;
        this.silent = silent;
        this.scheduledAt = scheduledAt;
        this.expiresAt = expiresAt;
        this.editedAt = editedAt;
        this.deleted = deleted;
        this.pinned = pinned;
        this.createdAt = createdAt;
        this.reactions = reactions;
        this.archive = archive;
        this.pending = pending;
        this.failed = failed;
    }

    // Creates a pending local message; set bits in mask select the defaults
    public Message(String messageId, String chatId, String senderId, String clientId, String type, String body, JsonObject meta, String replyTo, String scheduledAt, String createdAt, int mask) {
        // The mask bits follow descriptor indices: 64 type, 256 e2e, 1024 meta, 2048 replyTo,
        // 32768 scheduledAt. With mask = 64 | 256 | 1024 | 2048 | 32768 the message gets type
        // "text", e2e false, an empty meta, and null replyTo and scheduledAt. There is no e2e
        // argument, so a clear 256 bit gives e2e true. seq is Long.MAX_VALUE, pending is true,
        // failed is false, and the other optional fields are null or false.
        this(messageId, chatId, Long.MAX_VALUE, null, senderId, clientId, (mask & 64) != 0 ? "text" : type, body, (mask & 256) == 0, null, (mask & 1024) != 0 ? new JsonObject(MapsKt.emptyMap()) : meta, (mask & 2048) != 0 ? null : replyTo, null, false, false, (mask & 32768) != 0 ? null : scheduledAt, null, null, false, false, createdAt, null, null, true, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Message) {
                Message message = (Message) obj;
                // Compares all 25 fields. Nullable ones go through Intrinsics.areEqual, which
                // treats two nulls as equal; seq and the booleans compare with ==.
                if (Intrinsics.areEqual(messageId, message.messageId) && Intrinsics.areEqual(chatId, message.chatId) && seq == message.seq && Intrinsics.areEqual(topicId, message.topicId) && Intrinsics.areEqual(senderId, message.senderId) && Intrinsics.areEqual(clientId, message.clientId) && Intrinsics.areEqual(type, message.type) && Intrinsics.areEqual(body, message.body) && e2e == message.e2e && Intrinsics.areEqual(mediaId, message.mediaId) && Intrinsics.areEqual(meta, message.meta) && Intrinsics.areEqual(replyTo, message.replyTo) && Intrinsics.areEqual(forwardedFrom, message.forwardedFrom) && viewOnce == message.viewOnce && silent == message.silent && Intrinsics.areEqual(scheduledAt, message.scheduledAt) && Intrinsics.areEqual(expiresAt, message.expiresAt) && Intrinsics.areEqual(editedAt, message.editedAt) && deleted == message.deleted && pinned == message.pinned && Intrinsics.areEqual(createdAt, message.createdAt) && Intrinsics.areEqual(reactions, message.reactions) && Intrinsics.areEqual(archive, message.archive) && pending == message.pending && failed == message.failed) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        // Combines the same 25 fields as equals, in declaration order, with multiplier 31. Some go
        // through HashCodes helpers and some inline as (result + hash) * 31, with 0 for a null.
        int result = HashCodes.mixLong(HashCodes.mixString(messageId.hashCode() * 31, 31, chatId), 31, seq);
        String topicId = this.topicId;
        result = (result + (topicId == null ? 0 : topicId.hashCode())) * 31;
        String senderId = this.senderId;
        result = HashCodes.mixString(HashCodes.mixString((result + (senderId == null ? 0 : senderId.hashCode())) * 31, 31, clientId), 31, type);
        String body = this.body;
        result = HashCodes.mixBoolean((result + (body == null ? 0 : body.hashCode())) * 31, 31, e2e);
        String mediaId = this.mediaId;
        result = (result + (mediaId == null ? 0 : mediaId.hashCode())) * 31;
        result = (meta.hashCode() + result) * 31;
        String replyTo = this.replyTo;
        result = (result + (replyTo == null ? 0 : replyTo.hashCode())) * 31;
        String forwardedFrom = this.forwardedFrom;
        result = HashCodes.mixBoolean(HashCodes.mixBoolean((result + (forwardedFrom == null ? 0 : forwardedFrom.hashCode())) * 31, 31, viewOnce), 31, silent);
        String scheduledAt = this.scheduledAt;
        result = (result + (scheduledAt == null ? 0 : scheduledAt.hashCode())) * 31;
        String expiresAt = this.expiresAt;
        result = (result + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31;
        String editedAt = this.editedAt;
        result = HashCodes.mixString(HashCodes.mixBoolean(HashCodes.mixBoolean((result + (editedAt == null ? 0 : editedAt.hashCode())) * 31, 31, deleted), 31, pinned), 31, createdAt);
        List reactions = this.reactions;
        result = (result + (reactions == null ? 0 : reactions.hashCode())) * 31;
        String archive = this.archive;
        result = HashCodes.mixBoolean((result + (archive == null ? 0 : archive.hashCode())) * 31, 31, pending);
        // failed is added last, with no further multiply.
        return Boolean.hashCode(failed) + result;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order and labels messageId as "id", the same as the
        // JSON key.
        StringBuilder builder = StringConcat.builder("Message(id=", messageId, ", chatId=", chatId, ", seq=");
        builder.append(seq);
        builder.append(", topicId=");
        builder.append(topicId);
        StringConcat.appendAll(builder, ", senderId=", senderId, ", clientId=", clientId);
        StringConcat.appendAll(builder, ", type=", type, ", body=", body);
        builder.append(", e2e=");
        builder.append(e2e);
        builder.append(", mediaId=");
        builder.append(mediaId);
        builder.append(", meta=");
        builder.append(meta);
        builder.append(", replyTo=");
        builder.append(replyTo);
        builder.append(", forwardedFrom=");
        builder.append(forwardedFrom);
        builder.append(", viewOnce=");
        builder.append(viewOnce);
        builder.append(", silent=");
        builder.append(silent);
        builder.append(", scheduledAt=");
        builder.append(scheduledAt);
        StringConcat.appendAll(builder, ", expiresAt=", expiresAt, ", editedAt=", editedAt);
        builder.append(", deleted=");
        builder.append(deleted);
        builder.append(", pinned=");
        builder.append(pinned);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", reactions=");
        builder.append(reactions);
        builder.append(", archive=");
        builder.append(archive);
        builder.append(", pending=");
        builder.append(pending);
        builder.append(", failed=");
        builder.append(failed);
        builder.append(")");
        return builder.toString();
    }
}
