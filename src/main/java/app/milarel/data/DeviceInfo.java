/*
 * Holds one device record, made of four strings and a current flag, and converts it to and from a
 * kotlinx.serialization encoding through the nested $serializer. Decoding reads elements by index
 * into locals and records each one in a bit mask. The constructor that takes the mask rejects the
 * result unless all five bits are set. Encoding writes the five elements in the descriptor's index
 * order, which is the same order the decoder's bit positions assume. equals, hashCode and toString
 * cover all five properties.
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
import unnamed.HashCodes;
import unnamed.StringConcat;


public final class DeviceInfo {

	public static final DeviceInfoSerializer Companion = new DeviceInfoSerializer();
	public final String createdAt;
	public final boolean current;
	public final String id;
	public final String lastActive;
	public final String name;

	// Deserialization constructor; the mask holds one bit per decoded property.
	public DeviceInfo(int seen, String id, String name, String createdAt, String lastActive, boolean current) {
		// 31 (0x1f) sets bits 0 through 4, one per element in descriptor order, so every property
		// is required. For example, a mask of 0x1b lacks bit 2 (createdAt) and gives 27, so the
		// call goes to throwMissingFieldException with the descriptor, which lets the missing
		// names be reported.
		if (31 != (seen & 0x1f)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.id = id;
		this.name = name;
		this.createdAt = createdAt;
		this.lastActive = lastActive;
		this.current = current;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof DeviceInfo)) return false;
		DeviceInfo that = (DeviceInfo) other;
		if (!Intrinsics.areEqual(id, that.id)) return false;
		if (!Intrinsics.areEqual(name, that.name)) return false;
		if (!Intrinsics.areEqual(createdAt, that.createdAt)) return false;
		if (!Intrinsics.areEqual(lastActive, that.lastActive)) return false;
		return current == that.current;
	}

	@Override
	public final int hashCode() {
		// Starts from id and folds in the other three strings through HashCodes.mixString. The
		// flag is added last with no multiply, so it adds either 1231 (true) or 1237 (false).
		int h = id.hashCode();
		h = HashCodes.mixString(h * 31, 31, name);
		h = HashCodes.mixString(h, 31, createdAt);
		h = HashCodes.mixString(h, 31, lastActive);
		h += Boolean.hashCode(current);
		return h;
	}

	@Override
	public final String toString() {
		StringBuilder sb = StringConcat.builder("DeviceInfo(id=", id, ", name=", name, ", createdAt=");
		StringConcat.appendAll(sb, createdAt, ", lastActive=", lastActive, ", current=");
		return sb.append(current).append(")").toString();
	}

	public static final class $serializer implements GeneratedSerializer {

		public static final $serializer INSTANCE = new $serializer();
		public static final int $stable;
		private static final SerialDescriptor descriptor;

		static {
			$stable = 8;
			// Element indices come from this order: id 0, name 1, createdAt 2, lastActive 3,
			// current 4. deserialize, serialize, childSerializers and the constructor's bit mask
			// all rely on it, and false marks each element as non-optional.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.milarel.data.DeviceInfo", INSTANCE, 5);
			serialDescriptor.addElement("id", false);
			serialDescriptor.addElement("name", false);
			serialDescriptor.addElement("createdAt", false);
			serialDescriptor.addElement("lastActive", false);
			serialDescriptor.addElement("current", false);
			descriptor = serialDescriptor;
		}

		private $serializer() {}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final KSerializer[] childSerializers() {
			// One StringSerializer serves all four string slots, and the array order must match
			// the descriptor indices.
			KSerializer serializer = StringSerializer.INSTANCE;
			return new KSerializer[]{serializer, serializer, serializer, serializer, BooleanSerializer.INSTANCE};
		}

		@Override
		public final DeviceInfo deserialize(Decoder decoder) {
			SerialDescriptor desc = $serializer.descriptor;
			CompositeDecoder cd = decoder.beginStructure(desc);
			int seen = 0;
			boolean current = false;
			String id = null;
			String name = null;
			String createdAt = null;
			String lastActive = null;
			int op = 1;
			// Reads element indices in whatever order the input supplies until decodeElementIndex
			// returns -1. Each recognised index stores its value and ORs in 1 shifted left by that
			// index, so a repeated element overwrites the earlier value without changing the mask.
			while (op != 0) {
				int index = cd.decodeElementIndex(desc);
				if (index != -1) {
					if (index != 0) {
						if (index != 1) {
							if (index != 2) {
								if (index != 3) {
									if (index == 4) {
										current = cd.decodeBooleanElement(desc, 4);
										seen |= 0x10;
										continue;
									}
									// Any index outside 0–4 ends decoding here.
									throw new UnknownFieldException(index);
								}
								lastActive = cd.decodeStringElement(desc, 3);
								seen |= 8;
								continue;
							}
							createdAt = cd.decodeStringElement(desc, 2);
							seen |= 4;
							continue;
						}
						name = cd.decodeStringElement(desc, 1);
						seen |= 2;
						continue;
					}
					id = cd.decodeStringElement(desc, 0);
					seen |= 1;
					continue;
				}
				op = 0;
			}
			// The structure is closed before the object is built. The constructor's mask check is
			// what turns an absent element into an exception.
			cd.endStructure(desc);
			return new DeviceInfo(seen, id, name, createdAt, lastActive, current);
		}

		public final void serialize(Encoder encoder, DeviceInfo value) {
			SerialDescriptor desc = $serializer.descriptor;
			CompositeEncoder result = encoder.beginStructure(desc);
			result.encodeStringElement(desc, 0, value.id);
			result.encodeStringElement(desc, 1, value.name);
			result.encodeStringElement(desc, 2, value.createdAt);
			result.encodeStringElement(desc, 3, value.lastActive);
			result.encodeBooleanElement(desc, 4, value.current);
			result.endStructure(desc);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			// Untyped bridge required by the KSerializer interface. A value of any other type
			// fails the cast with ClassCastException.
			serialize(encoder, (DeviceInfo) value);
		}
	}
}
