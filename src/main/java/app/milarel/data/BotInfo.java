/*
 * Describes a bot by id, username, displayName and a webhook flag, serialized through the nested
 * kotlinx.serialization $serializer. The three strings are required, and webhook is optional with
 * a default of false, which both the constructor and serialize rely on. Decoding collects elements
 * into locals with a bit mask; the constructor checks the low three bits and picks the stored or
 * default webhook from bit 8. Encoding omits a false webhook unless the encoder asks for defaults,
 * so such an encoded bot decodes back to an equal value.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class BotInfo {
    public static final BotInfoSerializer Companion = new BotInfoSerializer();
    public final String id;
    public final String username;
    public final String displayName;
    public final boolean webhook;

    /**
     * The mask bits are 1 id, 2 username, 4 displayName and 8 webhook. seen = 7 passes the check
     * and yields webhook false, and seen = 15 keeps the passed flag. seen = 11 gives 11 & 7 = 3,
     * so displayName is reported missing.
     */
    public BotInfo(String id, String username, String displayName, int seen, boolean webhook) {
        // the three strings are required; "webhook" defaults to false
        if (7 != (seen & 7)) {
            // Throws MissingFieldException naming the absent string elements; the throw null after
            // it only closes this path for the final fields.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.username = username;
        this.displayName = displayName;
        // Without bit 8 the webhook argument is ignored, so the default holds even when a caller
        // passes true.
        if ((seen & 8) == 0) {
            this.webhook = false;
            return;
        }
        this.webhook = webhook;
    }

    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof BotInfo)) return false; BotInfo other = (BotInfo) o; return Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(username, other.username) && Intrinsics.areEqual(displayName, other.displayName) && webhook == other.webhook; }
    /**
     * The three strings are hashed directly and webhook through Boolean.hashCode, in the same
     * order that equals compares them.
     */
    @Override public int hashCode() { int result = id.hashCode(); result = 31 * result + username.hashCode(); result = 31 * result + displayName.hashCode(); result = 31 * result + Boolean.hashCode(webhook); return result; }
    @Override public String toString() { return "BotInfo(id=" + id + ", username=" + username + ", displayName=" + displayName + ", webhook=" + webhook + ")"; }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override public SerialDescriptor getDescriptor() { return descriptor; }
        @Override public KSerializer[] childSerializers() { KSerializer[] kSerializerArr = new KSerializer[4]; KSerializer stringSerializer = StringSerializer.INSTANCE; kSerializerArr[0] = stringSerializer; kSerializerArr[1] = stringSerializer; kSerializerArr[2] = stringSerializer; kSerializerArr[3] = BooleanSerializer.INSTANCE; return kSerializerArr; }
        @Override public BotInfo deserialize(Decoder decoder) {
            CompositeDecoder begin = decoder.beginStructure(descriptor);
            int i = 0;
            // This false start value mirrors the default, but only bit 8 decides whether the
            // constructor uses the decoded value.
            boolean webhook = false;
            String id = null;
            String username = null;
            String displayName = null;
            boolean z = true;
            while (z) {
                int decodeElementIndex = begin.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    id = begin.decodeStringElement(descriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    username = begin.decodeStringElement(descriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    displayName = begin.decodeStringElement(descriptor, 2);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    // An explicit false in the input still sets bit 8; the outcome is the same as
                    // absence, since both give false.
                    webhook = begin.decodeBooleanElement(descriptor, 3);
                    i |= 8;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            begin.endStructure(descriptor);
            // The mask goes fourth, between displayName and webhook, matching the constructor's
            // parameters.
            return new BotInfo(id, username, displayName, i, webhook);
        }
        public void serialize(Encoder encoder, BotInfo value) {
            encoder.getClass();
            // getClass() throws NullPointerException on a null encoder or value before anything is
            // encoded.
            value.getClass();
            CompositeEncoder begin = encoder.beginStructure(descriptor);
            BotInfo self = value;
            String str = self.id;
            boolean z = self.webhook;
            begin.encodeStringElement(descriptor, 0, str);
            begin.encodeStringElement(descriptor, 1, self.username);
            begin.encodeStringElement(descriptor, 2, self.displayName);
            // Only a true flag is always written; false equals the default and is skipped unless
            // shouldEncodeElementDefault returns true for index 3. For example, a bot with webhook
            // false, encoded by a format that omits defaults, writes just id, username and
            // displayName.
            if (begin.shouldEncodeElementDefault(descriptor, 3) || z) {
                begin.encodeBooleanElement(descriptor, 3, z);
            }
            begin.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (BotInfo) o);
        }

        static {
            // Element 3 is marked optional with true, matching the default handled in the
            // constructor and the conditional write in serialize. Reordering these calls would
            // shift the indices that every method uses.
            final PluginGeneratedSerialDescriptor classSerialDescriptorBuilder = new PluginGeneratedSerialDescriptor("app.milarel.data.BotInfo", INSTANCE, 4);
            classSerialDescriptorBuilder.addElement("id", false);
            classSerialDescriptorBuilder.addElement("username", false);
            classSerialDescriptorBuilder.addElement("displayName", false);
            classSerialDescriptorBuilder.addElement("webhook", true);
            descriptor = classSerialDescriptorBuilder;
        }
    }
}
