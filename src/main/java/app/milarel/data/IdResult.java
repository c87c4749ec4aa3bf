/*
 * Carries an id and an optional list of strings, invitesPending, with a nested $serializer for
 * kotlinx.serialization. The list serializer sits in a static array of lazy values indexed by
 * element position, and childSerializers, deserialize and serialize all share it. Decoding marks
 * each element in a bit mask. The constructor that takes the mask demands id and turns a missing
 * list into null. Encoding always writes id, and writes the list only when it is non-null or when
 * the encoder asks for defaults.
 */
package app.milarel.data;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class IdResult {

	public static final IdResultSerializer Companion = new IdResultSerializer();
	public final String id;
	public final List invitesPending;
	// Lazily created serializers per property; only invitesPending needs one.
	public static final Lazy[] lazySerializers;
	static {
		// Slot 0 stays null because id goes straight through StringSerializer. Slot 1 builds an
		// ArrayListSerializer of strings on the first getValue. With PUBLICATION mode, concurrent
		// first calls may each run the lambda, but only one result is kept.
		Lazy[] lazySerializerArray = new Lazy[2];
		lazySerializerArray[1] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE));
		lazySerializers = lazySerializerArray;
	}

	// Deserialization constructor; invitesPending is optional and defaults to null.
	public IdResult(int seen, String id, List invitesPending) {
		// Mask 1 means only id was seen, so invitesPending becomes null. Mask 2 has no id bit and
		// throws.
		if (1 != (seen & 1)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.id = id;
		if ((seen & 2) == 0) {
			this.invitesPending = null;
			return;
		}
		this.invitesPending = invitesPending;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof IdResult)) return false;
		IdResult that = (IdResult) other;
		if (!Intrinsics.areEqual(id, that.id)) return false;
		if (!Intrinsics.areEqual(invitesPending, that.invitesPending)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// id has no null check, and a null list contributes 0. For example, id "a" with no list
		// gives 97 * 31 = 3007.
		int h = id.hashCode();
		return h * 31 + (invitesPending == null ? 0 : invitesPending.hashCode());
	}

	@Override
	public final String toString() {
		return "IdResult(id=" + id + ", invitesPending=" + invitesPending + ")";
	}

	public static final class $serializer implements GeneratedSerializer {

		public static final $serializer INSTANCE = new $serializer();
		public static final int $stable;
		private static final SerialDescriptor descriptor;

		static {
			$stable = 8;
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.milarel.data.IdResult", INSTANCE, 2);
			serialDescriptor.addElement("id", false);
			serialDescriptor.addElement("invitesPending", true);
			descriptor = serialDescriptor;
		}

		private $serializer() {}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final KSerializer[] childSerializers() {
			// The list serializer is wrapped as nullable here. deserialize and serialize instead
			// pass the bare serializer to their nullable element calls.
			return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) IdResult.lazySerializers[1].getValue())};
		}

		@Override
		public final IdResult deserialize(Decoder decoder) {
			SerialDescriptor desc = $serializer.descriptor;
			CompositeDecoder cd = decoder.beginStructure(desc);
			Lazy[] serializers = IdResult.lazySerializers;
			String id = null;
			int op = 1;
			int seen = 0;
			List invitesPending = null;
			while (op != 0) {
				int index = cd.decodeElementIndex(desc);
				if (index != -1) {
					if (index == 0) {
						id = cd.decodeStringElement(desc, 0);
						seen |= 1;
						continue;
					} else if (index == 1) {
						// The earlier value of the local goes in as the previous value. The bit is
						// set even when the decoded list is null.
						invitesPending = (List) cd.decodeNullableSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), invitesPending);
						seen |= 2;
						continue;
					}
					// Indices other than 0 and 1 end decoding.
					throw new UnknownFieldException(index);
				}
				op = 0;
			}
			cd.endStructure(desc);
			return new IdResult(seen, id, invitesPending);
		}

		public final void serialize(Encoder encoder, IdResult value) {
			SerialDescriptor desc = $serializer.descriptor;
			CompositeEncoder ce = encoder.beginStructure(desc);
			Lazy[] serializers = IdResult.lazySerializers;
			String id = value.id;
			List invitesPending = value.invitesPending;
			ce.encodeStringElement(desc, 0, id);
			// A null list is left out unless ce.shouldEncodeElementDefault(desc, 1) returns true.
			if (ce.shouldEncodeElementDefault(desc, 1) || invitesPending != null) {
				ce.encodeNullableSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), invitesPending);
			}
			ce.endStructure(desc);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			// Bridge for the untyped interface method. Any non-IdResult value fails the cast.
			serialize(encoder, (IdResult) value);
		}
	}
}
