/*
 * Carries a member record with required id, role and status strings plus optional displayName,
 * username and avatarMedia, and maps it to and from kotlinx.serialization formats. The nested
 * $serializer decodes elements 0 to 5 in any order and records each one in a bit mask. It passes
 * the mask to the constructor, which enforces the three required elements and nulls any absent
 * optional one. Serialization writes elements in index order and skips null optional ones unless
 * the format asks for defaults. equals, hashCode and toString cover all six fields.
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


public final class Member {

    public final String id;

    /** Optional. */
    public final String displayName;

    public final String username;

    public final String avatarMedia;

    public final String role;

    public final String status;

    // Used by the serializer; id, role and status are required, missing optional fields become null.
    public Member(final int seenMask, final String id, final String displayName, final String username, final String avatarMedia, final String role, final String status) {
        // 0x31 is 49, which is bits 0, 4 and 5: id, role and status. Example: input with id and
        // role but no status gives seenMask 1|16 = 17, and 17 & 49 = 17, so decoding fails naming
        // status. The throw null after the call only ends the path for Java's definite-assignment
        // rules.
        if (49 != (seenMask & 0x31)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 49, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Bits 2, 4 and 8 are displayName, username and avatarMedia. A clear bit means the element
        // was absent, so the field becomes null whatever the argument was.
        if ((seenMask & 2) == 0) {
            this.displayName = null;
        } else {
            this.displayName = displayName;
        }
        if ((seenMask & 4) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        if ((seenMask & 8) == 0) {
            this.avatarMedia = null;
        } else {
            this.avatarMedia = avatarMedia;
        }
        // role and status are taken without a bit check because the mask test above already proved
        // them present.
        this.role = role;
        this.status = status;
    }

    public static final MemberSerializer Companion = new MemberSerializer();

    @Override // java.lang.Object

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Member)) {
            return false;
        }
        final Member that = (Member) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two members that both lack an optional field still
        // compare equal on it.
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, that.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarMedia, that.avatarMedia)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.role, that.role)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and each null optional adds 0.
        // role goes through HashCodes.mixString, and status, like id, is dereferenced directly,
        // which relies on both being required.
        int hashCode = (this.id.hashCode() * 31) + (this.displayName == null ? 0 : this.displayName.hashCode());
        int hC = (hashCode * 31) + (this.username == null ? 0 : this.username.hashCode());
        int hC2 = (hC * 31) + (this.avatarMedia != null ? this.avatarMedia.hashCode() : 0);
        return HashCodes.mixString(hC2 * 31, 31, this.role) + this.status.hashCode();
    }

    @Override // java.lang.Object

    public final String toString() {
        // Builds the text in declaration order, split between StringConcat helpers and direct
        // appends for role and status.
        final StringBuilder sb = StringConcat.builder("Member(id=", this.id, ", displayName=", this.displayName, ", username=");
        StringConcat.appendAll(sb, this.username, ", avatarMedia=", this.avatarMedia, ", role=");
        return sb.append(this.role).append(", status=").append(this.status).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {

        private static final SerialDescriptor descriptor;
        public static final int $stable;
        public static final $serializer INSTANCE = new $serializer();


        private $serializer() {
        }

        static {
            $stable = 8;
            // Names and order fix indices 0 to 5 and therefore the mask bits 1 to 32; the true
            // flags mark displayName, username and avatarMedia as the only optional elements.
            final PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.milarel.data.Member", INSTANCE, 6);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("displayName", true);
            pluginDescriptor.addElement("username", true);
            pluginDescriptor.addElement("avatarMedia", true);
            pluginDescriptor.addElement("role", false);
            pluginDescriptor.addElement("status", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Indices 1 to 3 use nullable wrappers because those elements may be explicitly null;
            // id, role and status use the plain string serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final Member deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            String str6 = null;
            boolean z = true;
            int i = 0;
            // i collects bit 1<<index for each decoded element. Example: input with id, username,
            // role and status gives i = 1|4|16|32 = 53, and 53 & 49 = 49 passes, so displayName
            // and avatarMedia become null.
            while (z) {
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        str = beginStructure.decodeStringElement(descriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str2);
                        i |= 2;
                        break;
                    case 2:
                        str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, str3);
                        i |= 4;
                        break;
                    case 3:
                        str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, str4);
                        i |= 8;
                        break;
                    case 4:
                        str5 = beginStructure.decodeStringElement(descriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        str6 = beginStructure.decodeStringElement(descriptor, 5);
                        i |= 32;
                        break;
                    default:
                        // Any index outside 0..5 aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor);
            return new Member(i, str, str2, str3, str4, str5, str6);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(final Encoder encoder, final Member member) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // Locals are read in a different order from the fields, but elements are still written
            // strictly by index 0 to 5, and that fixes the output order.
            final String str = member.id;
            final String str2 = member.avatarMedia;
            final String str3 = member.username;
            final String str4 = member.displayName;
            final String str5 = member.role;
            final String str6 = member.status;
            beginStructure.encodeStringElement(descriptor, 0, str);
            // Each optional element is written only when non-null or when the format asks for
            // defaults; an omitted element decodes back to null, so nothing is lost.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || str4 != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str4);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || str3 != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, str3);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || str2 != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, str2);
            }
            // role and status are written unconditionally because decoding requires them.
            beginStructure.encodeStringElement(descriptor, 4, str5);
            beginStructure.encodeStringElement(descriptor, 5, str6);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            // Untyped entry point from KSerializer; a value that is not a Member fails the cast
            // with ClassCastException.
            serialize(encoder, (Member) value);
        }
    }
}
