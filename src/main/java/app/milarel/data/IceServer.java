package app.milarel.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.JsonValueSerializer;
import unnamed.aa3;
import unnamed.am1;
import unnamed.DelayUtils;
import unnamed.JsonFields;
import unnamed.SerializationExceptions;
import unnamed.k74;
import unnamed.FlowBuilder;
import unnamed.Serializable2;
import unnamed.p74;
import unnamed.Objects2;
import unnamed.sw0;
import unnamed.FocusTracker;
import unnamed.JsonValue;
import unnamed.wh0;

/**
 * Record where only urls is required. username and credential may be absent and then stay null.
 */
@Serializable2
public final class IceServer {

	public static final IceServerSerializer Companion = new IceServerSerializer();
	public final String credential;
	public final String username;
	public final JsonValue urls;

	// Deserialization constructor; only urls is required, the other two default to null.
	public IceServer(int seen, JsonValue urls, String username, String credential) {
		// Bit 1 is urls. Bits 2 and 4 mark username and credential and may be unset; a mask of 1
		// gives both as null.
		if (1 != (seen & 1)) {
			SerializationExceptions.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.urls = urls;
		if ((seen & 2) == 0) {
			this.username = null;
		} else {
			this.username = username;
		}
		if ((seen & 4) == 0) {
			this.credential = null;
			return;
		}
		this.credential = credential;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof IceServer)) return false;
		IceServer that = (IceServer) other;
		if (!Objects2.areEqual(urls, that.urls)) return false;
		if (!Objects2.areEqual(username, that.username)) return false;
		if (!Objects2.areEqual(credential, that.credential)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// urls.hashCode() throws if urls is null. The optional fields each hash as 0 when null.
		int h = urls.hashCode();
		h = h * 31 + (username == null ? 0 : username.hashCode());
		h = h * 31 + (credential == null ? 0 : credential.hashCode());
		return h;
	}

	@Override
	public final String toString() {
		return JsonFields.appendAndFinish(new StringBuilder("IceServer(urls=").append(urls).append(", username=").append(username).append(", credential="), credential, ")");
	}

	@sw0
	public static final class $serializer implements am1 {

		public static final $serializer INSTANCE = new $serializer();
		public static final int $stable;
		private static final SerialDescriptor descriptor;

		static {
			$stable = 8;
			aa3 serialDescriptor = new aa3("app.milarel.data.IceServer", INSTANCE, 3);
			serialDescriptor.k("urls", false);
			// Only the names given true here are the ones the constructor lets be absent. They
			// must stay in step with the bits it treats as optional.
			serialDescriptor.k("username", true);
			serialDescriptor.k("credential", true);
			descriptor = serialDescriptor;
		}

		private $serializer() {}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final KSerializer[] childSerializers() {
			KSerializer serializer = p74.a;
			// The two optional properties get wrapped serializers since they may hold null. urls
			// uses JsonValueSerializer directly.
			KSerializer usernameSerializer = FlowBuilder.nullable(serializer);
			KSerializer credentialSerializer = FlowBuilder.nullable(serializer);
			return new KSerializer[]{JsonValueSerializer.INSTANCE, usernameSerializer, credentialSerializer};
		}

		@Override
		public final IceServer deserialize(Decoder decoder) {
			SerialDescriptor desc = $serializer.descriptor;
			wh0 cd = decoder.b(desc);
			JsonValue urls = null;
			int op = 1;
			int seen = 0;
			String username = null;
			String credential = null;
			while (op != 0) {
				int index = cd.w(desc);
				if (index != -1) {
					if (index != 0) {
						if (index != 1) {
							if (index == 2) {
								// The value decoded so far is passed in as the previous value for
								// this index.
								credential = (String) cd.x(desc, 2, p74.a, credential);
								seen |= 4;
								continue;
							}
							// Indices outside 0–2 end decoding. The return null is reached only if
							// this call returns.
							FocusTracker.throwUnknownIndex(index);
							return null;
						}
						username = (String) cd.x(desc, 1, p74.a, username);
						seen |= 2;
						continue;
					}
					urls = (JsonValue) cd.z(desc, 0, JsonValueSerializer.INSTANCE, urls);
					seen |= 1;
					continue;
				}
				op = 0;
			}
			cd.i(desc);
			return new IceServer(seen, urls, username, credential);
		}

		public final void serialize(Encoder encoder, IceServer value) {
			SerialDescriptor desc = $serializer.descriptor;
			k74 result = encoder.b(desc);
			JsonValueSerializer urlsSerializer = JsonValueSerializer.INSTANCE;
			JsonValue urls = value.urls;
			String credential = value.credential;
			String username = value.username;
			result.w(desc, 0, urlsSerializer, urls);
			// A null username is left out unless result.z(desc) returns true. The same rule
			// applies to credential below.
			if (result.z(desc) || username != null) {
				result.v(desc, 1, p74.a, username);
			}
			if (result.z(desc) || credential != null) {
				result.v(desc, 2, p74.a, credential);
			}
			result.y(desc);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return DelayUtils.EMPTY_SERIALIZERS;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			// Casts, so another type raises ClassCastException.
			serialize(encoder, (IceServer) value);
		}
	}
}
