package app.milarel.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.ClassSerialDescriptorBuilder;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DelayUtils;
import unnamed.FlowBuilder;
import unnamed.FocusTracker;
import unnamed.GeneratedSerializer;
import unnamed.JsonFields;
import unnamed.Objects2;
import unnamed.Serializable2;
import unnamed.Serializer;
import unnamed.SerializationExceptions;
import unnamed.StringConcat;
import unnamed.StringSerializer;

/**
 * One story. Only id, userId and createdAt are required; kind defaults to "text"
 * and seen to false.
 */
@Serializable2
public final class Story {

    public static final StoryCompanion Companion = new StoryCompanion();
    public final String id;
    public final String userId;
    public final String displayName;
    public final String username;
    public final String avatarMedia;
    public final String mediaId;
    public final String caption;
    public final String kind;
    public final String bg;
    public final String createdAt;
    public final String expiresAt;
    public final boolean seen;

    /**
     * seen1 carries one presence bit per descriptor element, with bit i for element i in the order
     * built in $serializer. For an absent optional field the constructor stores its default and
     * ignores the argument, so callers may pass anything in that slot.
     */
    public Story(int seen1, String id, String userId, String displayName, String username, String avatarMedia,
            String mediaId, String caption, String kind, String bg, String createdAt, String expiresAt,
            boolean seen) {
        // id, userId and createdAt must be present
        if (515 != (seen1 & 0x203)) {
            // 0x203 is bits 0, 1 and 9. A mask of 0x283 (the required three plus kind) passes,
            // while 0x003 fails because createdAt is missing. The `throw null` keeps construction
            // from completing even if B returns.
            SerializationExceptions.B(seen1, 515, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.userId = userId;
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
            // kind is the only field with a non-null default. serialize leaves it out when it
            // equals "text", so this literal and the one there must stay the same.
            this.kind = "text";
        } else {
            this.kind = kind;
        }
        if ((seen1 & 0x100) == 0) {
            this.bg = null;
        } else {
            this.bg = bg;
        }
        this.createdAt = createdAt;
        if ((seen1 & 0x400) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
        // If bit 0x800 is absent, seen is false even when the argument is true.
        this.seen = (seen1 & 0x800) == 0 ? false : seen;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Story)) return false;
        Story that = (Story) other;
        if (!Objects2.j(this.id, that.id)) return false;
        if (!Objects2.j(this.userId, that.userId)) return false;
        if (!Objects2.j(this.displayName, that.displayName)) return false;
        if (!Objects2.j(this.username, that.username)) return false;
        if (!Objects2.j(this.avatarMedia, that.avatarMedia)) return false;
        if (!Objects2.j(this.mediaId, that.mediaId)) return false;
        if (!Objects2.j(this.caption, that.caption)) return false;
        if (!Objects2.j(this.kind, that.kind)) return false;
        if (!Objects2.j(this.bg, that.bg)) return false;
        if (!Objects2.j(this.createdAt, that.createdAt)) return false;
        if (!Objects2.j(this.expiresAt, that.expiresAt)) return false;
        return this.seen == that.seen;
    }

    @Override
    public int hashCode() {
        // Every field compared in equals is mixed in here, in declaration order, so equal stories
        // hash alike. id is dereferenced directly, so this relies on id being non-null.
        int result = StringConcat.c(this.id.hashCode() * 31, 31, this.userId);
        result = (result + (this.displayName == null ? 0 : this.displayName.hashCode())) * 31;
        result = (result + (this.username == null ? 0 : this.username.hashCode())) * 31;
        result = (result + (this.avatarMedia == null ? 0 : this.avatarMedia.hashCode())) * 31;
        result = (result + (this.mediaId == null ? 0 : this.mediaId.hashCode())) * 31;
        result = StringConcat.c((result + (this.caption == null ? 0 : this.caption.hashCode())) * 31, 31, this.kind);
        result = StringConcat.c((result + (this.bg == null ? 0 : this.bg.hashCode())) * 31, 31, this.createdAt);
        result = (result + (this.expiresAt == null ? 0 : this.expiresAt.hashCode())) * 31;
        return Boolean.hashCode(this.seen) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringConcat.g("Story(id=", this.id, ", userId=", this.userId, ", displayName=");
        JsonFields.w(builder, this.displayName, ", username=", this.username, ", avatarMedia=");
        JsonFields.w(builder, this.avatarMedia, ", mediaId=", this.mediaId, ", caption=");
        JsonFields.w(builder, this.caption, ", kind=", this.kind, ", bg=");
        JsonFields.w(builder, this.bg, ", createdAt=", this.createdAt, ", expiresAt=");
        return builder.append(this.expiresAt).append(", seen=").append(this.seen).append(")").toString();
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Element order here fixes the index used in deserialize and serialize and the
            // presence bit checked in the constructor. Reordering or inserting an element means
            // updating all three. The flag is false exactly for the three required fields, and 12
            // is the element count.
            final ClassSerialDescriptorBuilder serialDesc = new ClassSerialDescriptorBuilder("app.milarel.data.Story", INSTANCE, 12);
            serialDesc.k("id", false);
            serialDesc.k("userId", false);
            serialDesc.k("displayName", true);
            serialDesc.k("username", true);
            serialDesc.k("avatarMedia", true);
            serialDesc.k("mediaId", true);
            serialDesc.k("caption", true);
            serialDesc.k("kind", true);
            serialDesc.k("bg", true);
            serialDesc.k("createdAt", false);
            serialDesc.k("expiresAt", true);
            serialDesc.k("seen", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Entries follow descriptor order. Each optional field whose default is null is
            // wrapped with FlowBuilder.D. kind and the required fields use the plain string
            // serializer.
            final StringSerializer c = StringSerializer.a;
            return new KSerializer[] { c, c, FlowBuilder.D(c), FlowBuilder.D(c), FlowBuilder.D(c), FlowBuilder.D(c),
                    FlowBuilder.D(c), c, FlowBuilder.D(c), c, FlowBuilder.D(c), BooleanSerializer.a };
        }

        @Override
        public Story deserialize(final Decoder input) {
            final SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder reader = input.b(desc);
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
            // Keys may arrive in any order. Each decoded index sets its own bit, and the
            // constructor decides which absences are errors.
            while (reading) {
                int n = reader.w(desc);
                switch (n) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        id = reader.u(desc, 0);
                        bitMask0 |= 1;
                        break;
                    }
                    case 1: {
                        userId = reader.u(desc, 1);
                        bitMask0 |= 2;
                        break;
                    }
                    case 2: {
                        displayName = (String) reader.x(desc, 2, StringSerializer.a, displayName);
                        bitMask0 |= 4;
                        break;
                    }
                    case 3: {
                        username = (String) reader.x(desc, 3, StringSerializer.a, username);
                        bitMask0 |= 8;
                        break;
                    }
                    case 4: {
                        avatarMedia = (String) reader.x(desc, 4, StringSerializer.a, avatarMedia);
                        bitMask0 |= 0x10;
                        break;
                    }
                    case 5: {
                        mediaId = (String) reader.x(desc, 5, StringSerializer.a, mediaId);
                        bitMask0 |= 0x20;
                        break;
                    }
                    case 6: {
                        caption = (String) reader.x(desc, 6, StringSerializer.a, caption);
                        bitMask0 |= 0x40;
                        break;
                    }
                    case 7: {
                        kind = reader.u(desc, 7);
                        bitMask0 |= 0x80;
                        break;
                    }
                    case 8: {
                        bg = (String) reader.x(desc, 8, StringSerializer.a, bg);
                        bitMask0 |= 0x100;
                        break;
                    }
                    case 9: {
                        createdAt = reader.u(desc, 9);
                        bitMask0 |= 0x200;
                        break;
                    }
                    case 10: {
                        expiresAt = (String) reader.x(desc, 10, StringSerializer.a, expiresAt);
                        bitMask0 |= 0x400;
                        break;
                    }
                    case 11: {
                        seen = reader.s(desc, 11);
                        bitMask0 |= 0x800;
                        break;
                    }
                    // An index outside 0..11 returns null after FocusTracker.b(n) instead of
                    // building a Story.
                    default: {
                        FocusTracker.b(n);
                        return null;
                    }
                }
            }
            // This runs before construction, so a missing required field is only reported after
            // the whole structure has been read.
            reader.i(desc);
            return new Story(bitMask0, id, userId, displayName, username, avatarMedia, mediaId, caption, kind, bg,
                    createdAt, expiresAt, seen);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        /**
         * Required fields are always written. An optional field is written only when z(desc) is
         * true or its value differs from the constructor's default (null, "text" or false). A
         * default-valued field therefore round-trips through its absence.
         */
        public void serialize(final Encoder encoder, final Story value) {
            final SerialDescriptor desc = $serializer.descriptor;
            final CompositeEncoder output = encoder.b(desc);
            output.x(desc, 0, value.id);
            output.x(desc, 1, value.userId);
            if (output.z(desc) || value.displayName != null) {
                output.v(desc, 2, StringSerializer.a, value.displayName);
            }
            if (output.z(desc) || value.username != null) {
                output.v(desc, 3, StringSerializer.a, value.username);
            }
            if (output.z(desc) || value.avatarMedia != null) {
                output.v(desc, 4, StringSerializer.a, value.avatarMedia);
            }
            if (output.z(desc) || value.mediaId != null) {
                output.v(desc, 5, StringSerializer.a, value.mediaId);
            }
            if (output.z(desc) || value.caption != null) {
                output.v(desc, 6, StringSerializer.a, value.caption);
            }
            if (output.z(desc) || !Objects2.j(value.kind, "text")) {
                output.x(desc, 7, value.kind);
            }
            if (output.z(desc) || value.bg != null) {
                output.v(desc, 8, StringSerializer.a, value.bg);
            }
            output.x(desc, 9, value.createdAt);
            if (output.z(desc) || value.expiresAt != null) {
                output.v(desc, 10, StringSerializer.a, value.expiresAt);
            }
            if (output.z(desc) || value.seen) {
                output.q(desc, 11, value.seen);
            }
            output.y(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayUtils.h;
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            // This bridges the untyped interface. A value that is not a Story fails the cast with
            // ClassCastException.
            serialize(encoder, (Story) value);
        }
    }
}
