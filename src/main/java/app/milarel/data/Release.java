/*
 * Describes a release as an int versionCode, three required strings (versionName, url and sha256)
 * and an optional notes string, with value equality and kotlinx.serialization support. The nested
 * $serializer writes the five values as elements 0 to 4. It leaves out notes when notes is null,
 * unless the format asks for default values. It reads the elements in any order, setting one mask
 * bit per element. The constructor takes that mask, requires the low four bits and keeps notes
 * only when bit 16 is set. The static descriptor marks notes alone as optional, which lets a
 * payload without it decode.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HashCodes;
import unnamed.StringConcat;


public final class Release {
    public static final ReleaseSerializer Companion = new ReleaseSerializer();
    public final String notes;
    public final String sha256;
    public final String url;
    public final int versionCode;
    public final String versionName;

    /**
     * The parameters are the mask i, then versionCode, versionName, url, sha256 and notes.
     * Example: seen = 15 passes the check and sets notes to null whatever str4 holds. seen = 31
     * keeps str4. seen = 23 (16 + 7) lacks the sha256 bit and throws.
     */
    public Release(int i, int i2, String str, String str2, String str3, String str4) {
        // the first four properties are required; notes (bit 16) is optional
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.versionCode = i2;
        this.versionName = str;
        this.url = str2;
        this.sha256 = str3;
        // Bit 16 is outside the required mask, so a missing notes element is allowed and yields
        // null.
        if ((i & 16) == 0) {
            this.notes = null;
        } else {
            this.notes = str4;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Release)) {
            return false;
        }
        Release release = (Release) obj;
        return this.versionCode == release.versionCode && Intrinsics.areEqual(this.versionName, release.versionName) && Intrinsics.areEqual(this.url, release.url) && Intrinsics.areEqual(this.sha256, release.sha256) && Intrinsics.areEqual(this.notes, release.notes);
    }

    @Override
    public final int hashCode() {
        // Folds versionCode and the three required strings through HashCodes.mixString, in element
        // order.
        int c = HashCodes.mixString(HashCodes.mixString(HashCodes.mixString(Integer.hashCode(this.versionCode) * 31, 31, this.versionName), 31, this.url), 31, this.sha256);
        String notes = this.notes;
        // A null notes contributes 0, so a release without notes still hashes.
        return (notes == null ? 0 : notes.hashCode()) + c;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Release(versionCode=");
        sb.append(this.versionCode);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", url=");
        StringConcat.appendAll(sb, this.url, ", sha256=", this.sha256, ", notes=");
        return StringConcat.finish(sb, this.notes, ")");
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Release) obj);
        }

        public final void serialize(Encoder encoder, Release release) {
            // getClass() throws NullPointerException on a null encoder or release before the
            // structure opens.
            encoder.getClass();
            release.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeIntElement(serialDescriptor, 0, release.versionCode);
            beginStructure.encodeStringElement(serialDescriptor, 1, release.versionName);
            beginStructure.encodeStringElement(serialDescriptor, 2, release.url);
            beginStructure.encodeStringElement(serialDescriptor, 3, release.sha256);
            // notes is written only when set, or when the format asks for defaults
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || release.notes != null) {
                // Uses the nullable serializer, so an explicit null can be written when defaults
                // are encoded.
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, release.notes);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final Release deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            int versionCode = 0;
            String versionName = null;
            String url = null;
            String sha256 = null;
            // Stays null when no notes element arrives; bit 16 then also stays clear.
            String notes = null;
            boolean reading = true;
            while (reading) {
                // A result of -1 ends the loop. A repeated index replaces the earlier value.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    versionCode = beginStructure.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    versionName = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    url = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    sha256 = beginStructure.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                } else if (index == 4) {
                    // The current notes is handed in as the previous value. The result may be
                    // null, since this element uses a nullable string serializer.
                    notes = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, notes);
                    seen |= 16;
                } else {
                    // An index above 4 is rejected.
                    throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // A missing required element leaves versionCode at 0 or a string at null here, but the
            // constructor's mask check throws before storing them.
            return new Release(seen, versionCode, versionName, url, sha256, notes);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The last entry wraps the string serializer as nullable, matching how notes is
            // encoded and decoded.
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            PluginGeneratedSerialDescriptor serialDescriptor;
            $serializer generated = new $serializer();
            INSTANCE = generated;
            // Five elements. The true passed for notes marks it optional, while the other four are
            // required, mirroring the mask 15 that the constructor checks.
            serialDescriptor = new PluginGeneratedSerialDescriptor("app.milarel.data.Release", generated, 5);
            serialDescriptor.addElement("versionCode", false);
            serialDescriptor.addElement("versionName", false);
            serialDescriptor.addElement("url", false);
            serialDescriptor.addElement("sha256", false);
            serialDescriptor.addElement("notes", true);
            descriptor = serialDescriptor;
        }

    }
}
