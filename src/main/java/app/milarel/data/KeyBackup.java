package app.milarel.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.aa3;
import unnamed.am1;
import unnamed.DelayUtils;
import unnamed.JsonFields;
import unnamed.SerializationExceptions;
import unnamed.k74;
import unnamed.Serializable2;
import unnamed.p74;
import unnamed.Objects2;
import unnamed.sw0;
import unnamed.FocusTracker;
import unnamed.wh0;

/**
 * Record holding one required string, blob.
 */
@Serializable2
public final class KeyBackup {

	public static final KeyBackupSerializer Companion = new KeyBackupSerializer();
	public final String blob;

	// Deserialization constructor; the mask must show that blob was decoded.
	public KeyBackup(int seen, String blob) {
		// Mask bit 1 is blob. Any mask without it, including 0 for an empty object, fails here.
		if (1 != (seen & 1)) {
			SerializationExceptions.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.blob = blob;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof KeyBackup)) return false;
		KeyBackup that = (KeyBackup) other;
		if (!Objects2.areEqual(blob, that.blob)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Throws NullPointerException if blob is null.
		return blob.hashCode();
	}

	@Override
	public final String toString() {
		return JsonFields.concat("KeyBackup(blob=", blob, ")");
	}

	@sw0
	public static final class $serializer implements am1 {

		public static final $serializer INSTANCE = new $serializer();
		public static final int $stable;
		private static final SerialDescriptor descriptor;

		static {
			$stable = 8;
			aa3 serialDescriptor = new aa3("app.milarel.data.KeyBackup", INSTANCE, 1);
			serialDescriptor.k("blob", false);
			descriptor = serialDescriptor;
		}

		private $serializer() {}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final KSerializer[] childSerializers() {
			return new KSerializer[]{p74.a};
		}

		@Override
		public final KeyBackup deserialize(Decoder decoder) {
			SerialDescriptor desc = $serializer.descriptor;
			wh0 cd = decoder.b(desc);
			String blob = null;
			int op = 1;
			int seen = 0;
			while (op != 0) {
				int index = cd.w(desc);
				if (index != -1) {
					if (index == 0) {
						blob = cd.u(desc, 0);
						// Plain assignment gives the same mask as OR because blob is the only
						// property. A repeated blob overwrites the earlier value.
						seen = 1;
						continue;
					}
					// Any index other than 0 ends decoding. The return null is reached only if
					// this call returns.
					FocusTracker.throwUnknownIndex(index);
					return null;
				}
				op = 0;
			}
			cd.i(desc);
			return new KeyBackup(seen, blob);
		}

		public final void serialize(Encoder encoder, KeyBackup value) {
			SerialDescriptor desc = $serializer.descriptor;
			k74 ce = encoder.b(desc);
			// blob is always written.
			ce.x(desc, 0, value.blob);
			ce.y(desc);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return DelayUtils.EMPTY_SERIALIZERS;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (KeyBackup) value);
		}
	}
}
