/*
 * Holds one viewer entry as five immutable fields and moves it through a kotlinx.serialization
 * format via the nested $serializer. deserialize collects elements in any order into locals and an
 * int mask with one bit per element index, then passes both to the mask-taking constructor. The
 * constructor demands bits 0 and 4 (userId and viewedAt) and nulls any optional field whose bit is
 * clear. serialize always writes the two required fields and writes the three nullable ones only
 * when non-null or when the format asks for defaults.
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
import unnamed.StringConcat;


/**
 * One account that viewed a story. Only userId and viewedAt are required.
 */
public final class StoryViewer {

    public static final StoryViewerSerializer Companion = new StoryViewerSerializer();
    public final String userId;
    public final String displayName;
    public final String username;
    public final String avatarMedia;
    public final String viewedAt;

    /**
     * Bit i of seen1 marks element i as decoded, and 17 is bits 0 and 4. Example: a mask of 0x13
     * passes and keeps displayName, while 0x0F fails because viewedAt is absent.
     */
    public StoryViewer(int seen1, String userId, String displayName, String username, String avatarMedia, String viewedAt) {
        if (17 != (17 & seen1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 17, $serializer.INSTANCE.getDescriptor());
            // Makes the constructor end abruptly even if throwMissingFieldException were to
            // return, so no half-built viewer escapes.
            throw null;
        }
        this.userId = userId;
        // Bit 0x2 selects displayName; for each optional field, an argument whose bit is clear is
        // discarded in favour of null.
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
        // Like userId, viewedAt is assigned without a bit test because the check above already
        // required it.
        this.viewedAt = viewedAt;
    }

    /**
     * Null-aware comparison of all five fields, so an absent optional field and an explicit null
     * compare equal, since both leave the field null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StoryViewer)) return false;
        StoryViewer that = (StoryViewer) other;
        if (!Intrinsics.areEqual(this.userId, that.userId)) return false;
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) return false;
        if (!Intrinsics.areEqual(this.username, that.username)) return false;
        if (!Intrinsics.areEqual(this.avatarMedia, that.avatarMedia)) return false;
        if (!Intrinsics.areEqual(this.viewedAt, that.viewedAt)) return false;
        return true;
    }

    /**
     * A 31-based polynomial over the fields in declaration order, with 0 for a null optional
     * field; userId and viewedAt are dereferenced directly. With all optional fields null the
     * result is 923521 * hash(userId) + hash(viewedAt), since 31^4 = 923521.
     */
    @Override
    public int hashCode() {
        int result = this.userId.hashCode();
        result = 31 * result + (this.displayName == null ? 0 : this.displayName.hashCode());
        result = 31 * result + (this.username == null ? 0 : this.username.hashCode());
        result = 31 * result + (this.avatarMedia == null ? 0 : this.avatarMedia.hashCode());
        result = 31 * result + this.viewedAt.hashCode();
        return result;
    }

    /**
     * Produces StoryViewer(userId=..., displayName=..., username=..., avatarMedia=...,
     * viewedAt=...) in declaration order.
     */
    @Override
    public String toString() {
        StringBuilder builder = StringConcat.builder("StoryViewer(userId=", this.userId, ", displayName=", this.displayName, ", username=");
        StringConcat.appendAll(builder, this.username, ", avatarMedia=", this.avatarMedia, ", viewedAt=");
        return StringConcat.finish(builder, this.viewedAt, ")");
    }

    /**
     * A shared singleton holding the five-element descriptor; element positions are the indices
     * and mask bits used throughout the class.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The second argument to each addElement marks whether the element may be missing from
            // input; only userId and viewedAt are required.
            final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("app.milarel.data.StoryViewer", INSTANCE, 5);
            serialDesc.addElement("userId", false);
            serialDesc.addElement("displayName", true);
            serialDesc.addElement("username", true);
            serialDesc.addElement("avatarMedia", true);
            serialDesc.addElement("viewedAt", false);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // There is one entry per element, in descriptor order. The three optional fields are
            // wrapped with getNullable and the two required ones are not.
            final StringSerializer c = StringSerializer.INSTANCE;
            final KSerializer c2 = BuiltinSerializersKt.getNullable(c);
            final KSerializer c3 = BuiltinSerializersKt.getNullable(c);
            final KSerializer c4 = BuiltinSerializersKt.getNullable(c);
            return new KSerializer[] { c, c2, c3, c4, c };
        }

        /**
         * Reads element indices until -1, storing each value in its local and OR-ing bit 1 <<
         * index into bitMask0; a repeated element overwrites the earlier value. Example: input
         * with userId, username and viewedAt yields mask 0x15, so displayName and avatarMedia stay
         * null.
         */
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
            reader = input.beginStructure(desc);
            bitMask0 = 0;
            userId = null;
            displayName = null;
            username = null;
            avatarMedia = null;
            viewedAt = null;
            boolean reading = true;
            while (reading) {
                n = reader.decodeElementIndex(desc);
                switch (n) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        userId = reader.decodeStringElement(desc, 0);
                        bitMask0 |= 1;
                        break;
                    }
                    case 1: {
                        displayName = (String) reader.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, displayName);
                        bitMask0 |= 2;
                        break;
                    }
                    case 2: {
                        username = (String) reader.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, username);
                        bitMask0 |= 4;
                        break;
                    }
                    case 3: {
                        avatarMedia = (String) reader.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, avatarMedia);
                        bitMask0 |= 8;
                        break;
                    }
                    case 4: {
                        viewedAt = reader.decodeStringElement(desc, 4);
                        bitMask0 |= 16;
                        break;
                    }
                    // Any index other than -1 through 4 is refused.
                    default: {
                        throw new UnknownFieldException(n);
                    }
                }
            }
            // The structure is closed before the constructor checks the mask, so a missing-field
            // error comes after all input for this object has been read.
            reader.endStructure(desc);
            return new StoryViewer(bitMask0, userId, displayName, username, avatarMedia, viewedAt);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        /**
         * userId and viewedAt are always written. Each optional field is written only when shouldEncodeElementDefault
         * is true or the field is non-null, which matches the null defaults in the constructor.
         */
        public void serialize(final Encoder encoder, final StoryViewer value) {
            final SerialDescriptor desc = $serializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.userId);
            if (output.shouldEncodeElementDefault(desc, 1) || value.displayName != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.displayName);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || value.username != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.username);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || value.avatarMedia != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.avatarMedia);
            }
            // viewedAt, the last element, is written unconditionally after the optional ones to
            // keep index order.
            output.encodeStringElement(desc, 4, value.viewedAt);
            output.endStructure(desc);
        }

        /**
         * StoryViewer has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped bridge; the cast means a value that is not a StoryViewer fails before any
         * encoding starts.
         */
        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (StoryViewer) value);
        }
    }
}
