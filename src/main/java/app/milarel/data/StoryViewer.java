package app.milarel.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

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
 * One account that viewed a story. Only userId and viewedAt are required.
 */
@Serializable2
public final class StoryViewer {

    public static final StoryViewerCompanion Companion = new StoryViewerCompanion();
    public final String userId;
    public final String displayName;
    public final String username;
    public final String avatarMedia;
    public final String viewedAt;

    /**
     * seen1 has bit i set for descriptor element i. 17 is bits 0 and 4, which are userId and
     * viewedAt. For example, 0x13 (those plus displayName) passes, but 0x0F fails because viewedAt
     * is missing.
     */
    public StoryViewer(int seen1, String userId, String displayName, String username, String avatarMedia, String viewedAt) {
        if (17 != (17 & seen1)) {
            SerializationExceptions.B(seen1, 17, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        // Each optional field falls back to null when its bit is clear, whatever argument is
        // passed.
        if ((seen1 & 2) == 0) {
            this.displayName = null;
        } else {
            this.displayName = displayName;
        }
        if ((seen1 & 4) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        if ((seen1 & 8) == 0) {
            this.avatarMedia = null;
        } else {
            this.avatarMedia = avatarMedia;
        }
        this.viewedAt = viewedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StoryViewer)) return false;
        StoryViewer that = (StoryViewer) other;
        if (!Objects2.j(this.userId, that.userId)) return false;
        if (!Objects2.j(this.displayName, that.displayName)) return false;
        if (!Objects2.j(this.username, that.username)) return false;
        if (!Objects2.j(this.avatarMedia, that.avatarMedia)) return false;
        if (!Objects2.j(this.viewedAt, that.viewedAt)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are mixed in the same order equals compares them. userId and viewedAt are
        // dereferenced directly, so this relies on both being non-null. The three optional fields
        // hash as 0 when null.
        int result = this.userId.hashCode();
        result = 31 * result + (this.displayName == null ? 0 : this.displayName.hashCode());
        result = 31 * result + (this.username == null ? 0 : this.username.hashCode());
        result = 31 * result + (this.avatarMedia == null ? 0 : this.avatarMedia.hashCode());
        result = 31 * result + this.viewedAt.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringConcat.g("StoryViewer(userId=", this.userId, ", displayName=", this.displayName, ", username=");
        JsonFields.w(builder, this.username, ", avatarMedia=", this.avatarMedia, ", viewedAt=");
        return JsonFields.l(builder, this.viewedAt, ")");
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Order fixes the indices used in deserialize and serialize and the constructor's
            // presence bits. Changing it means updating all three. The false flags mark the two
            // required fields, and 5 is the element count.
            final ClassSerialDescriptorBuilder serialDesc = new ClassSerialDescriptorBuilder("app.milarel.data.StoryViewer", INSTANCE, 5);
            serialDesc.k("userId", false);
            serialDesc.k("displayName", true);
            serialDesc.k("username", true);
            serialDesc.k("avatarMedia", true);
            serialDesc.k("viewedAt", false);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // There is one entry per element, in descriptor order. The three optional fields are
            // wrapped with FlowBuilder.D and the two required ones are not.
            final StringSerializer c = StringSerializer.a;
            final KSerializer c2 = FlowBuilder.D(c);
            final KSerializer c3 = FlowBuilder.D(c);
            final KSerializer c4 = FlowBuilder.D(c);
            return new KSerializer[] { c, c2, c3, c4, c };
        }

        @Override
        public StoryViewer deserialize(final Decoder input) {
            String userId;
            String displayName;
            String username;
            String avatarMedia;
            String viewedAt;
            int bitMask0;
            CompositeDecoder reader;
            int n;
            final SerialDescriptor desc = $serializer.descriptor;
            reader = input.b(desc);
            bitMask0 = 0;
            userId = null;
            displayName = null;
            username = null;
            avatarMedia = null;
            viewedAt = null;
            boolean reading = true;
            // Keys may come in any order, and each one sets its bit. The constructor then rejects
            // any mask that lacks 0x11.
            while (reading) {
                n = reader.w(desc);
                switch (n) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        userId = reader.u(desc, 0);
                        bitMask0 |= 1;
                        break;
                    }
                    case 1: {
                        displayName = (String) reader.x(desc, 1, StringSerializer.a, displayName);
                        bitMask0 |= 2;
                        break;
                    }
                    case 2: {
                        username = (String) reader.x(desc, 2, StringSerializer.a, username);
                        bitMask0 |= 4;
                        break;
                    }
                    case 3: {
                        avatarMedia = (String) reader.x(desc, 3, StringSerializer.a, avatarMedia);
                        bitMask0 |= 8;
                        break;
                    }
                    case 4: {
                        viewedAt = reader.u(desc, 4);
                        bitMask0 |= 16;
                        break;
                    }
                    // Any index other than -1 through 4 returns null after FocusTracker.b(n).
                    default: {
                        FocusTracker.b(n);
                        return null;
                    }
                }
            }
            reader.i(desc);
            return new StoryViewer(bitMask0, userId, displayName, username, avatarMedia, viewedAt);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        /**
         * userId and viewedAt are always written. Each optional field is written only when z(desc)
         * is true or the field is non-null, which matches the null defaults in the constructor.
         */
        public void serialize(final Encoder encoder, final StoryViewer value) {
            final SerialDescriptor desc = $serializer.descriptor;
            final CompositeEncoder output = encoder.b(desc);
            output.x(desc, 0, value.userId);
            if (output.z(desc) || value.displayName != null) {
                output.v(desc, 1, StringSerializer.a, value.displayName);
            }
            if (output.z(desc) || value.username != null) {
                output.v(desc, 2, StringSerializer.a, value.username);
            }
            if (output.z(desc) || value.avatarMedia != null) {
                output.v(desc, 3, StringSerializer.a, value.avatarMedia);
            }
            output.x(desc, 4, value.viewedAt);
            output.y(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return DelayUtils.h;
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            // This bridges the untyped interface. Any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (StoryViewer) value);
        }
    }
}
