/*
 * Holds a boolean hasKeys and an int oneTimeLeft, both required, with a nested $serializer for
 * kotlinx.serialization. Decoding reads the two elements in any order, sets bit 0 for hasKeys and
 * bit 1 for oneTimeLeft, and hands the mask to the constructor, which throws unless both bits are
 * set. Encoding writes hasKeys as index 0 and then oneTimeLeft as index 1.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class KeyCount {

	public static final KeyCountSerializer Companion = new KeyCountSerializer();
	public final boolean hasKeys;
	public final int oneTimeLeft;

	// Deserialization constructor; both properties are required.
	public KeyCount(int seen, int oneTimeLeft, boolean hasKeys) {
		// Mask 3 covers both bits, so a mask of 1 (only hasKeys) or 2 (only oneTimeLeft) throws.
		if (3 != (seen & 3)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.hasKeys = hasKeys;
		this.oneTimeLeft = oneTimeLeft;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof KeyCount)) return false;
		KeyCount that = (KeyCount) other;
		if (hasKeys != that.hasKeys) return false;
		return oneTimeLeft == that.oneTimeLeft;
	}

	@Override
	public final int hashCode() {
		// Boolean.hashCode gives 1231 for true and 1237 for false. For example, hasKeys true and
		// oneTimeLeft 5 give 1231 * 31 + 5 = 38166.
		return (Boolean.hashCode(hasKeys) * 31) + Integer.hashCode(oneTimeLeft);
	}

	@Override
	public final String toString() {
		return "KeyCount(hasKeys=" + hasKeys + ", oneTimeLeft=" + oneTimeLeft + ")";
	}

	public static final class $serializer implements GeneratedSerializer {

		public static final $serializer INSTANCE = new $serializer();
		public static final int $stable;
		private static final SerialDescriptor descriptor;

		static {
			$stable = 8;
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.milarel.data.KeyCount", INSTANCE, 2);
			serialDescriptor.addElement("hasKeys", false);
			serialDescriptor.addElement("oneTimeLeft", false);
			descriptor = serialDescriptor;
		}

		private $serializer() {}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final KSerializer[] childSerializers() {
			return new KSerializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
		}

		@Override
		public final KeyCount deserialize(Decoder decoder) {
			SerialDescriptor desc = $serializer.descriptor;
			CompositeDecoder cd = decoder.beginStructure(desc);
			int op = 1;
			int seen = 0;
			boolean hasKeys = false;
			// These starting values never reach a built object, because the constructor refuses
			// any mask that is missing either bit.
			int oneTimeLeft = 0;
			while (op != 0) {
				int index = cd.decodeElementIndex(desc);
				if (index != -1) {
					if (index != 0) {
						if (index == 1) {
							oneTimeLeft = cd.decodeIntElement(desc, 1);
							seen |= 2;
							continue;
						}
						// Any index other than 0, 1 or -1 ends decoding with
						// UnknownFieldException.
						throw new UnknownFieldException(index);
					}
					hasKeys = cd.decodeBooleanElement(desc, 0);
					seen |= 1;
					continue;
				}
				op = 0;
			}
			cd.endStructure(desc);
			return new KeyCount(seen, oneTimeLeft, hasKeys);
		}

		public final void serialize(Encoder encoder, KeyCount value) {
			SerialDescriptor desc = $serializer.descriptor;
			CompositeEncoder ce = encoder.beginStructure(desc);
			ce.encodeBooleanElement(desc, 0, value.hasKeys);
			ce.encodeIntElement(desc, 1, value.oneTimeLeft);
			ce.endStructure(desc);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			// Untyped bridge that casts and delegates to the typed serialize. Any non-KeyCount
			// value fails the cast.
			serialize(encoder, (KeyCount) value);
		}
	}
}
