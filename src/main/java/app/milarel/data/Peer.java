/*
 * Describes a peer by a required id string plus an optional display name, username and avatar
 * media, all strings, and converts it to and from kotlinx.serialization formats. The field peerId
 * is stored under the key "id", while the other three fields keep their names as keys. The nested
 * $serializer shares one descriptor. Its serialize always writes id and skips null optional fields
 * unless defaults are requested, and its deserialize collects keys in any order into a bit mask.
 * The masked constructor then refuses input without "id" and sets each absent optional field to
 * null, so a partial profile still decodes.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class Peer {
    public final String peerId;
    public final String displayName;
    public final String username;
    public final String avatarMedia;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Peer)) return false;
        Peer that = (Peer) o;
        if (!Intrinsics.areEqual(peerId, that.peerId)) return false;
        if (!Intrinsics.areEqual(displayName, that.displayName)) return false;
        if (!Intrinsics.areEqual(username, that.username)) return false;
        if (!Intrinsics.areEqual(avatarMedia, that.avatarMedia)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        var result = 0;
        // peerId is dereferenced without a null check and must be non-null, which the required id
        // bit ensures for decoded objects. The other three fields hash as 0 when null. Example: a
        // peer with id "a" and no other fields gives 97 * 31 * 31 * 31 = 2889727.
        result = 31 * result + peerId.hashCode();
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + (username != null ? username.hashCode() : 0);
        result = 31 * result + (avatarMedia != null ? avatarMedia.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // toString labels peerId as id, matching its serial key rather than the field name.
        return "Peer(id=" + peerId + ", displayName=" + displayName + ", username=" + username
                + ", avatarMedia=" + avatarMedia + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;

        private $serializer() {}

        static {
            final var serializer = new $serializer();
            INSTANCE = serializer;
            // The 4 must equal the element count. id is required (false) and the other three are
            // optional (true), with indexes 0 to 3 in this order.
            final var serialDesc = new PluginGeneratedSerialDescriptor("app.milarel.data.Peer", serializer, 4);
            serialDesc.addElement("id", false);
            serialDesc.addElement("displayName", true);
            serialDesc.addElement("username", true);
            serialDesc.addElement("avatarMedia", true);
            descriptor = serialDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private static final SerialDescriptor descriptor;

        public static final int $stable = 8;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // A plain string serializer for id comes first, then three nullable string
            // serializers, in descriptor order.
            return (KSerializer<?>[]) new KSerializer<?>[] {
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            };
        }

        public void serialize(Encoder encoder, Peer value) {
            final var serialDesc = getDescriptor();
            final var composite = encoder.beginStructure(serialDesc);
            final var peerId = value.peerId;
            final var avatarMedia = value.avatarMedia;
            final var username = value.username;
            final var displayName = value.displayName;
            // peerId is always written first. Each optional field is written only when it is
            // non-null or when shouldEncodeElementDefault holds, so nulls are omitted by default
            // and decode back as null.
            composite.encodeStringElement(serialDesc, 0, peerId);
            if (composite.shouldEncodeElementDefault(descriptor, 1)) {
                composite.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, displayName);
            } else if (displayName != null) {
                composite.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, displayName);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2)) {
                composite.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, username);
            } else if (username != null) {
                composite.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, username);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 3)) {
                composite.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, avatarMedia);
            } else if (avatarMedia != null) {
                composite.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, avatarMedia);
            }
            composite.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Peer) value);
        }

        @Override
        public Peer deserialize(Decoder decoder) {
            final var serialDesc = getDescriptor();
            final var composite = decoder.beginStructure(serialDesc);
            String peerId = null;
            String displayName = null;
            String username = null;
            String avatarMedia = null;
            var seen1 = 0;
            var loop = true;
            while (loop) {
                // Keys may come in any order and the loop stops only at -1. Any index outside 0 to
                // 3 is refused with UnknownFieldException.
                final var index = composite.decodeElementIndex(serialDesc);
                switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    // Unlike the optional fields, id is read with decodeStringElement, which
                    // yields a non-null string.
                    peerId = composite.decodeStringElement(serialDesc, 0);
                    seen1 |= 0x00000001;
                    break;
                case 1:
                    displayName = (String) composite.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, displayName);
                    seen1 |= 0x00000002;
                    break;
                case 2:
                    username = (String) composite.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, username);
                    seen1 |= 0x00000004;
                    break;
                case 3:
                    avatarMedia = (String) composite.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, avatarMedia);
                    seen1 |= 0x00000008;
                    break;
                default:
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDesc);
            return new Peer(seen1, peerId, displayName, username, avatarMedia);
        }
    }

    public Peer(int seen1, String peerId, String displayName, String username, String avatarMedia) {
        // Bit 0 marks id. Example: input with only displayName and username gives seen1 = 2 | 4 =
        // 6, and 6 & 1 = 0, so throwMissingFieldException reports id as missing.
        if ((seen1 & 0x00000001) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.peerId = peerId;
        // For an optional field, a clear bit means the key never arrived. The field then takes
        // null, the same value serialize omits.
        if ((seen1 & 0x00000002) == 0) {
            this.displayName = null;
        } else {
            this.displayName = displayName;
        }
        if ((seen1 & 0x00000004) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        if ((seen1 & 0x00000008) == 0) {
            this.avatarMedia = null;
        } else {
            this.avatarMedia = avatarMedia;
        }
    }

    public static final PeerSerializer Companion = new PeerSerializer();
}
