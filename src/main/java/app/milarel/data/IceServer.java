/*
 * Holds a server entry whose urls value is kept as a JsonElement, so whatever JSON shape arrives
 * passes through unchanged, plus an optional username and credential. The nested $serializer
 * decodes elements in any order into locals, tracks them in a bit mask and hands both to the
 * constructor that takes the mask. That constructor requires urls and replaces any unseen optional
 * property with null. Encoding always writes urls, and writes each optional string only when it is
 * non-null or when the encoder asks for defaults.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import unnamed.StringConcat;


public final class IceServer {

	public static final IceServerSerializer Companion = new IceServerSerializer();
	public final String credential;
	public final String username;
	public final JsonElement urls;

	// Deserialization constructor; only urls is required, the other two default to null.
	public IceServer(int seen, JsonElement urls, String username, String credential) {
		// Bit 0 stands for urls. For example, a mask of 6 (username and credential only) fails
		// here, while 5 (urls and credential) passes and leaves username null below.
		if (1 != (seen & 1)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.urls = urls;
		// An absent bit yields null whatever argument was passed, so the default does not depend
		// on what the caller supplied for an unseen element.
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
		if (!Intrinsics.areEqual(urls, that.urls)) return false;
		if (!Intrinsics.areEqual(username, that.username)) return false;
		if (!Intrinsics.areEqual(credential, that.credential)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// urls is hashed without a null check. A null optional string counts as 0, which agrees
		// with the null-tolerant Intrinsics.areEqual checks in equals.
		int h = urls.hashCode();
		h = h * 31 + (username == null ? 0 : username.hashCode());
		h = h * 31 + (credential == null ? 0 : credential.hashCode());
		return h;
	}

	@Override
	public final String toString() {
		return StringConcat.finish(new StringBuilder("IceServer(urls=").append(urls).append(", username=").append(username).append(", credential="), credential, ")");
	}

	public static final class $serializer implements GeneratedSerializer {

		public static final $serializer INSTANCE = new $serializer();
		public static final int $stable;
		private static final SerialDescriptor descriptor;

		static {
			$stable = 8;
			// Indices are urls 0, username 1 and credential 2. true marks the last two as
			// optional, which lets input without them decode.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.milarel.data.IceServer", INSTANCE, 3);
			serialDescriptor.addElement("urls", false);
			serialDescriptor.addElement("username", true);
			serialDescriptor.addElement("credential", true);
			descriptor = serialDescriptor;
		}

		private $serializer() {}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final KSerializer[] childSerializers() {
			KSerializer serializer = StringSerializer.INSTANCE;
			// The two optional properties get wrapped serializers since they may hold null. urls
			// uses JsonElementSerializer directly.
			KSerializer usernameSerializer = BuiltinSerializersKt.getNullable(serializer);
			KSerializer credentialSerializer = BuiltinSerializersKt.getNullable(serializer);
			return new KSerializer[]{JsonElementSerializer.INSTANCE, usernameSerializer, credentialSerializer};
		}

		@Override
		public final IceServer deserialize(Decoder decoder) {
			SerialDescriptor desc = $serializer.descriptor;
			CompositeDecoder cd = decoder.beginStructure(desc);
			JsonElement urls = null;
			int op = 1;
			int seen = 0;
			String username = null;
			String credential = null;
			while (op != 0) {
				int index = cd.decodeElementIndex(desc);
				if (index != -1) {
					if (index != 0) {
						if (index != 1) {
							if (index == 2) {
								// The current local is passed in as the previous value. The
								// decoded result may be null, and the bit is set either way, so an
								// explicit null counts as seen.
								credential = (String) cd.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, credential);
								seen |= 4;
								continue;
							}
							// Indices outside 0–2 end decoding.
							throw new UnknownFieldException(index);
						}
						username = (String) cd.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, username);
						seen |= 2;
						continue;
					}
					// urls takes the non-nullable path with JsonElementSerializer, the same
					// serializer that childSerializers lists at index 0.
					urls = (JsonElement) cd.decodeSerializableElement(desc, 0, JsonElementSerializer.INSTANCE, urls);
					seen |= 1;
					continue;
				}
				op = 0;
			}
			cd.endStructure(desc);
			return new IceServer(seen, urls, username, credential);
		}

		public final void serialize(Encoder encoder, IceServer value) {
			SerialDescriptor desc = $serializer.descriptor;
			CompositeEncoder result = encoder.beginStructure(desc);
			JsonElementSerializer urlsSerializer = JsonElementSerializer.INSTANCE;
			JsonElement urls = value.urls;
			String credential = value.credential;
			String username = value.username;
			result.encodeSerializableElement(desc, 0, urlsSerializer, urls);
			// A null username is left out unless result.shouldEncodeElementDefault(desc, 1) returns
			// true. The same rule applies to credential below.
			if (result.shouldEncodeElementDefault(desc, 1) || username != null) {
				result.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, username);
			}
			if (result.shouldEncodeElementDefault(desc, 2) || credential != null) {
				result.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, credential);
			}
			result.endStructure(desc);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			// Untyped bridge for the KSerializer interface, which casts and delegates to the typed
			// serialize. A value of another type fails with ClassCastException.
			serialize(encoder, (IceServer) value);
		}
	}
}
