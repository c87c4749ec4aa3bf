/*
 * Wraps a single required string, blob, for kotlinx.serialization. The nested $serializer decodes
 * element 0 into a local, records it as mask 1 and passes both to the constructor that takes the
 * mask. That constructor throws a missing-field exception when the mask lacks bit 0. Encoding
 * writes blob as element 0 and nothing else.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringConcat;


public final class KeyBackup {

	public static final KeyBackupSerializer Companion = new KeyBackupSerializer();
	public final String blob;

	// Deserialization constructor; the mask must show that blob was decoded.
	public KeyBackup(int seen, String blob) {
		// For input with no elements, the loop ends at once with mask 0. Since 0 & 1 is not 1,
		// construction fails here instead of leaving blob null.
		if (1 != (seen & 1)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.blob = blob;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof KeyBackup)) return false;
		KeyBackup that = (KeyBackup) other;
		if (!Intrinsics.areEqual(blob, that.blob)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// blob is dereferenced without a null check. The constructor only accepts a mask showing
		// that blob was decoded as a string element.
		return blob.hashCode();
	}

	@Override
	public final String toString() {
		return StringConcat.concat("KeyBackup(blob=", blob, ")");
	}

	public static final class $serializer implements GeneratedSerializer {

		public static final $serializer INSTANCE = new $serializer();
		public static final int $stable;
		private static final SerialDescriptor descriptor;

		static {
			$stable = 8;
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.milarel.data.KeyBackup", INSTANCE, 1);
			// Index 0 is the only element, and false makes it required, which matches the
			// constructor's mask of 1.
			serialDescriptor.addElement("blob", false);
			descriptor = serialDescriptor;
		}

		private $serializer() {}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final KSerializer[] childSerializers() {
			return new KSerializer[]{StringSerializer.INSTANCE};
		}

		@Override
		public final KeyBackup deserialize(Decoder decoder) {
			SerialDescriptor desc = $serializer.descriptor;
			CompositeDecoder cd = decoder.beginStructure(desc);
			String blob = null;
			int op = 1;
			int seen = 0;
			while (op != 0) {
				int index = cd.decodeElementIndex(desc);
				if (index != -1) {
					if (index == 0) {
						blob = cd.decodeStringElement(desc, 0);
						// Plain assignment is enough because bit 0 is the only bit. A repeated
						// blob element just replaces the earlier value.
						seen = 1;
						continue;
					}
					// Any index other than 0 ends decoding.
					throw new UnknownFieldException(index);
				}
				op = 0;
			}
			cd.endStructure(desc);
			return new KeyBackup(seen, blob);
		}

		public final void serialize(Encoder encoder, KeyBackup value) {
			SerialDescriptor desc = $serializer.descriptor;
			CompositeEncoder ce = encoder.beginStructure(desc);
			ce.encodeStringElement(desc, 0, value.blob);
			ce.endStructure(desc);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			// Bridge for the untyped interface method. A value of another type fails the cast with
			// ClassCastException.
			serialize(encoder, (KeyBackup) value);
		}
	}
}
