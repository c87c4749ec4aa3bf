/*
 * Holds one story as twelve immutable public fields and converts it to and from a
 * kotlinx.serialization format through the nested $serializer. Decoding reads elements by index in
 * any order, records each one read as a bit in an int mask, and passes that mask to the
 * mask-taking constructor. The constructor fills absent optional fields with their defaults and
 * refuses the object if any of the three required bits is clear. Encoding writes the required
 * fields every time and skips optional fields that hold their default unless the format asks for
 * defaults. equals, hashCode and toString cover all twelve fields.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HashCodes;
import unnamed.StringConcat;


/**
 * One story. Only id, userId and createdAt are required; kind defaults to "text"
 * and seen to false.
 */
public final class Story {

    public static final StorySerializer Companion = new StorySerializer();
    /**
     * Fields are declared in descriptor order, and the field at index i corresponds to bit 1 << i
     * of the constructor's mask; for example expiresAt is index 10 and bit 0x400, and seen is
     * index 11 and bit 0x800.
     */
    public final String id;
    public final String userId;
    public final String displayName;
    public final String username;
    public final String avatarMedia;
    public final String mediaId;
    public final String caption;
    /**
     * Defaults to "text" rather than null when absent, and it is decoded as a plain, non-nullable
     * string.
     */
    public final String kind;
    public final String bg;
    public final String createdAt;
    public final String expiresAt;
    /**
     * Bit 0x800; defaults to false, which is also the value the matching local in deserialize
     * starts with.
     */
    public final boolean seen;

    /**
     * Takes the presence mask seen1 followed by one argument per field. An argument whose bit is
     * clear is ignored and replaced by its default, so any value may be passed there. For example
     * seen1 = 0x283 with kind "image" keeps "image", while seen1 = 0x203 sets kind to "text"
     * whatever kind argument is given.
     */
    public Story(int seen1, String id, String userId, String displayName, String username, String avatarMedia,
            String mediaId, String caption, String kind, String bg, String createdAt, String expiresAt,
            boolean seen) {
        // id, userId and createdAt must be present
        if (515 != (seen1 & 0x203)) {
            // 0x203 is bits 0, 1 and 9. A mask of 0x283 (the required three plus kind) passes,
            // while 0x003 fails because createdAt is missing. The `throw null` keeps construction
            // from completing even if throwMissingFieldException returns.
            PluginExceptionsKt.throwMissingFieldException(seen1, 515, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.userId = userId;
        // Bit 0x4 selects displayName; the same test-and-default pattern repeats below for each
        // optional field with its own bit.
        if ((seen1 & 4) == 0) {
            this.displayName = null;
        } else {
            this.displayName = displayName;
        }
        if ((seen1 & 8) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        if ((seen1 & 0x10) == 0) {
            this.avatarMedia = null;
        } else {
            this.avatarMedia = avatarMedia;
        }
        if ((seen1 & 0x20) == 0) {
            this.mediaId = null;
        } else {
            this.mediaId = mediaId;
        }
        if ((seen1 & 0x40) == 0) {
            this.caption = null;
        } else {
            this.caption = caption;
        }
        if ((seen1 & 0x80) == 0) {
            // Unlike the other optional strings, the fallback here is a non-null value, matching
            // the "text" comparison in serialize.
            this.kind = "text";
        } else {
            this.kind = kind;
        }
        if ((seen1 & 0x100) == 0) {
            this.bg = null;
        } else {
            this.bg = bg;
        }
        // No bit test is needed because bit 9 was already required by the check at the top.
        this.createdAt = createdAt;
        if ((seen1 & 0x400) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
        // The same test as the others, written as one expression: seen1 = 0x203 gives false even
        // when true is passed.
        this.seen = (seen1 & 0x800) == 0 ? false : seen;
    }

    /**
     * Compares every field with null-aware equality, including defaulted ones, so stories decoded
     * from input with and without an explicit kind of "text" are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Story)) return false;
        Story that = (Story) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.userId, that.userId)) return false;
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) return false;
        if (!Intrinsics.areEqual(this.username, that.username)) return false;
        if (!Intrinsics.areEqual(this.avatarMedia, that.avatarMedia)) return false;
        if (!Intrinsics.areEqual(this.mediaId, that.mediaId)) return false;
        if (!Intrinsics.areEqual(this.caption, that.caption)) return false;
        if (!Intrinsics.areEqual(this.kind, that.kind)) return false;
        if (!Intrinsics.areEqual(this.bg, that.bg)) return false;
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) return false;
        if (!Intrinsics.areEqual(this.expiresAt, that.expiresAt)) return false;
        return this.seen == that.seen;
    }

    /**
     * Folds all twelve fields in declaration order with 31 as the multiplier. Nullable optional
     * fields add 0 when null, id's hashCode is called directly, and seen is added last without a
     * further multiply.
     */
    @Override
    public int hashCode() {
        int result = HashCodes.mixString(this.id.hashCode() * 31, 31, this.userId);
        result = (result + (this.displayName == null ? 0 : this.displayName.hashCode())) * 31;
        result = (result + (this.username == null ? 0 : this.username.hashCode())) * 31;
        result = (result + (this.avatarMedia == null ? 0 : this.avatarMedia.hashCode())) * 31;
        result = (result + (this.mediaId == null ? 0 : this.mediaId.hashCode())) * 31;
        result = HashCodes.mixString((result + (this.caption == null ? 0 : this.caption.hashCode())) * 31, 31, this.kind);
        result = HashCodes.mixString((result + (this.bg == null ? 0 : this.bg.hashCode())) * 31, 31, this.createdAt);
        result = (result + (this.expiresAt == null ? 0 : this.expiresAt.hashCode())) * 31;
        return Boolean.hashCode(this.seen) + result;
    }

    /**
     * Builds text of the form Story(id=..., userId=..., ..., seen=...), naming all twelve fields
     * in declaration order.
     */
    @Override
    public String toString() {
        StringBuilder builder = StringConcat.builder("Story(id=", this.id, ", userId=", this.userId, ", displayName=");
        StringConcat.appendAll(builder, this.displayName, ", username=", this.username, ", avatarMedia=");
        StringConcat.appendAll(builder, this.avatarMedia, ", mediaId=", this.mediaId, ", caption=");
        StringConcat.appendAll(builder, this.caption, ", kind=", this.kind, ", bg=");
        StringConcat.appendAll(builder, this.bg, ", createdAt=", this.createdAt, ", expiresAt=");
        return builder.append(this.expiresAt).append(", seen=").append(this.seen).append(")").toString();
    }

    /**
     * Reached through the shared INSTANCE only, since the constructor is private; it holds the
     * descriptor that every read and write uses.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Element positions here are the indices used by decodeElementIndex and the encode
            // calls, and they match the constructor's mask bits; the boolean on each addElement
            // marks the element as optional.
            final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("app.milarel.data.Story", INSTANCE, 12);
            serialDesc.addElement("id", false);
            serialDesc.addElement("userId", false);
            serialDesc.addElement("displayName", true);
            serialDesc.addElement("username", true);
            serialDesc.addElement("avatarMedia", true);
            serialDesc.addElement("mediaId", true);
            serialDesc.addElement("caption", true);
            // Optional even though its type is non-nullable, because the constructor supplies
            // "text" when it is absent.
            serialDesc.addElement("kind", true);
            serialDesc.addElement("bg", true);
            serialDesc.addElement("createdAt", false);
            serialDesc.addElement("expiresAt", true);
            serialDesc.addElement("seen", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Entries follow descriptor order. Each optional field whose default is null is
            // wrapped with getNullable. kind and the required fields use the plain string
            // serializer.
            final StringSerializer c = StringSerializer.INSTANCE;
            return new KSerializer[] { c, c, BuiltinSerializersKt.getNullable(c), BuiltinSerializersKt.getNullable(c), BuiltinSerializersKt.getNullable(c), BuiltinSerializersKt.getNullable(c),
                    BuiltinSerializersKt.getNullable(c), c, BuiltinSerializersKt.getNullable(c), c, BuiltinSerializersKt.getNullable(c), BooleanSerializer.INSTANCE };
        }

        /**
         * Loops over decodeElementIndex until it returns -1, storing each decoded value in a local
         * and setting that element's bit. An element seen twice is overwritten and its bit set
         * again. The locals start as null or false, and those placeholders reach the constructor
         * only for elements whose bits stay clear, where they are replaced by defaults.
         */
        @Override
        public Story deserialize(final Decoder input) {
            final SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder reader = input.beginStructure(desc);
            String expiresAt = null;
            String id = null;
            String userId = null;
            String displayName = null;
            String username = null;
            String avatarMedia = null;
            String mediaId = null;
            String caption = null;
            String kind = null;
            String bg = null;
            String createdAt = null;
            boolean reading = true;
            int bitMask0 = 0;
            boolean seen = false;
            while (reading) {
                int n = reader.decodeElementIndex(desc);
                switch (n) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        id = reader.decodeStringElement(desc, 0);
                        bitMask0 |= 1;
                        break;
                    }
                    case 1: {
                        userId = reader.decodeStringElement(desc, 1);
                        bitMask0 |= 2;
                        break;
                    }
                    case 2: {
                        displayName = (String) reader.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, displayName);
                        bitMask0 |= 4;
                        break;
                    }
                    case 3: {
                        username = (String) reader.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, username);
                        bitMask0 |= 8;
                        break;
                    }
                    case 4: {
                        avatarMedia = (String) reader.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, avatarMedia);
                        bitMask0 |= 0x10;
                        break;
                    }
                    case 5: {
                        mediaId = (String) reader.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, mediaId);
                        bitMask0 |= 0x20;
                        break;
                    }
                    case 6: {
                        caption = (String) reader.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, caption);
                        bitMask0 |= 0x40;
                        break;
                    }
                    case 7: {
                        // Read with decodeStringElement rather than the nullable path used for the
                        // other optional strings, matching its non-nullable serializer in
                        // childSerializers.
                        kind = reader.decodeStringElement(desc, 7);
                        bitMask0 |= 0x80;
                        break;
                    }
                    case 8: {
                        bg = (String) reader.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, bg);
                        bitMask0 |= 0x100;
                        break;
                    }
                    case 9: {
                        createdAt = reader.decodeStringElement(desc, 9);
                        bitMask0 |= 0x200;
                        break;
                    }
                    case 10: {
                        expiresAt = (String) reader.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, expiresAt);
                        bitMask0 |= 0x400;
                        break;
                    }
                    case 11: {
                        seen = reader.decodeBooleanElement(desc, 11);
                        bitMask0 |= 0x800;
                        break;
                    }
                    // An index outside 0..11 is refused instead of building a Story.
                    default: {
                        throw new UnknownFieldException(n);
                    }
                }
            }
            // The structure is closed before construction, so a missing required field is reported
            // only after the whole object has been consumed.
            reader.endStructure(desc);
            // Example: input with id, userId, createdAt and seen=true gives bitMask0 = 0xA03, so
            // kind becomes "text", the other optional strings stay null and seen keeps true.
            return new Story(bitMask0, id, userId, displayName, username, avatarMedia, mediaId, caption, kind, bg,
                    createdAt, expiresAt, seen);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        /**
         * Required fields are always written. An optional field is written only when shouldEncodeElementDefault is
         * true or its value differs from the constructor's default (null, "text" or false). A
         * default-valued field therefore round-trips through its absence.
         */
        public void serialize(final Encoder encoder, final Story value) {
            final SerialDescriptor desc = $serializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(desc);
            // The required fields are written in index order, interleaved with the optional ones,
            // so the output follows descriptor order.
            output.encodeStringElement(desc, 0, value.id);
            output.encodeStringElement(desc, 1, value.userId);
            if (output.shouldEncodeElementDefault(desc, 2) || value.displayName != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.displayName);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.username != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.username);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.avatarMedia != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.avatarMedia);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.mediaId != null) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.mediaId);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.caption != null) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.caption);
            }
            // kind is compared by value with "text", so both the constructor's default and an
            // explicit "text" are omitted unless defaults are requested.
            if (output.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(value.kind, "text")) {
                output.encodeStringElement(desc, 7, value.kind);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || value.bg != null) {
                output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.bg);
            }
            // createdAt sits between optional elements in index order and is written
            // unconditionally.
            output.encodeStringElement(desc, 9, value.createdAt);
            if (output.shouldEncodeElementDefault(desc, 10) || value.expiresAt != null) {
                output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.expiresAt);
            }
            // Only true is written by default, since false is what the constructor fills in when
            // element 11 is absent.
            if (output.shouldEncodeElementDefault(desc, 11) || value.seen) {
                output.encodeBooleanElement(desc, 11, value.seen);
            }
            output.endStructure(desc);
        }

        /**
         * Story has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point; the cast means a value that is not a Story fails with
         * ClassCastException before anything is encoded.
         */
        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (Story) value);
        }
    }
}
