package app.milarel.data;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.aa3;
import unnamed.am1;
import unnamed.DelayUtils;
import unnamed.SerializerProvider;
import unnamed.SerializationExceptions;
import unnamed.k74;
import unnamed.FlowBuilder;
import unnamed.la2;
import unnamed.Serializable2;
import unnamed.o62;
import unnamed.p74;
import unnamed.Objects2;
import unnamed.sw0;
import unnamed.FocusTracker;
import unnamed.FloatMath;
import unnamed.wh0;

/**
 * Record with a required id and an optional invitesPending list, which is null when absent.
 */
@Serializable2
public final class IdResult {

	public static final IdResultSerializer Companion = new IdResultSerializer();
	public final String id;
	public final List invitesPending;
	// Lazily created serializers per property; only invitesPending needs one.
	public static final o62[] lazySerializers;
	static {
		// One slot per property. Slot 0 stays null because only invitesPending is read through
		// this array. The same lazy value serves childSerializers, deserialize and serialize.
		o62[] lazySerializerArray = new o62[2];
		lazySerializerArray[1] = FloatMath.lazy(la2.PUBLICATION, new SerializerProvider(2));
		lazySerializers = lazySerializerArray;
	}

	// Deserialization constructor; invitesPending is optional and defaults to null.
	public IdResult(int seen, String id, List invitesPending) {
		// Only bit 1 (id) is required. A mask of 1 gives invitesPending as null.
		if (1 != (seen & 1)) {
			SerializationExceptions.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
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
		if (!Objects2.areEqual(id, that.id)) return false;
		if (!Objects2.areEqual(invitesPending, that.invitesPending)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		int h = id.hashCode();
		// A null list hashes as 0, so with no list the hash is id.hashCode() * 31.
		return h * 31 + (invitesPending == null ? 0 : invitesPending.hashCode());
	}

	@Override
	public final String toString() {
		// A null list prints as "null".
		return "IdResult(id=" + id + ", invitesPending=" + invitesPending + ")";
	}

	@sw0
	public static final class $serializer implements am1 {

		public static final $serializer INSTANCE = new $serializer();
		public static final int $stable;
		private static final SerialDescriptor descriptor;

		static {
			$stable = 8;
			aa3 serialDescriptor = new aa3("app.milarel.data.IdResult", INSTANCE, 2);
			serialDescriptor.k("id", false);
			serialDescriptor.k("invitesPending", true);
			descriptor = serialDescriptor;
		}

		private $serializer() {}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final KSerializer[] childSerializers() {
			// Slot 1's serializer is wrapped since invitesPending may be null.
			return new KSerializer[]{p74.a, FlowBuilder.nullable((KSerializer) IdResult.lazySerializers[1].getValue())};
		}

		@Override
		public final IdResult deserialize(Decoder decoder) {
			SerialDescriptor desc = $serializer.descriptor;
			wh0 cd = decoder.b(desc);
			o62[] serializers = IdResult.lazySerializers;
			String id = null;
			int op = 1;
			int seen = 0;
			List invitesPending = null;
			while (op != 0) {
				int index = cd.w(desc);
				if (index != -1) {
					if (index == 0) {
						id = cd.u(desc, 0);
						seen |= 1;
						continue;
					} else if (index == 1) {
						// Takes the serializer from slot 1 and passes the list decoded so far as
						// the previous value.
						invitesPending = (List) cd.x(desc, 1, (KSerializer) serializers[1].getValue(), invitesPending);
						seen |= 2;
						continue;
					}
					// Indices other than 0 and 1 end decoding. The return null is reached only if
					// this call returns.
					FocusTracker.throwUnknownIndex(index);
					return null;
				}
				op = 0;
			}
			cd.i(desc);
			return new IdResult(seen, id, invitesPending);
		}

		public final void serialize(Encoder encoder, IdResult value) {
			SerialDescriptor desc = $serializer.descriptor;
			k74 ce = encoder.b(desc);
			o62[] serializers = IdResult.lazySerializers;
			String id = value.id;
			List invitesPending = value.invitesPending;
			ce.x(desc, 0, id);
			// A null list is left out unless ce.z(desc) returns true.
			if (ce.z(desc) || invitesPending != null) {
				ce.v(desc, 1, (KSerializer) serializers[1].getValue(), invitesPending);
			}
			ce.y(desc);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return DelayUtils.EMPTY_SERIALIZERS;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (IdResult) value);
		}
	}
}
