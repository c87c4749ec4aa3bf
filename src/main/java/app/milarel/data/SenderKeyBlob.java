/*
 * Immutable value pairing a fromUser string with a blob string and an optional updatedAt, together
 * with its kotlinx.serialization code. $serializer.deserialize collects elements by index into a
 * presence mask, and the first constructor checks it, requiring the first two elements. serialize
 * always writes those two, and writes updatedAt only when it is non-null or when defaults are
 * forced.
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
import unnamed.HashCodes;


public final class SenderKeyBlob
{
	public static final SenderKeyBlobSerializer Companion = new SenderKeyBlobSerializer();

	public final String fromUser;

	public final String blob;

	public final String updatedAt;

	// Bits of n mark the fields that were present in the decoded input.
	public SenderKeyBlob(int n, String fromUser, String blob, String updatedAt)
	{
		// 3 covers bits 0 and 1, that is fromUser and blob, and both must be present. Example: n =
		// 5 (fromUser and updatedAt) gives 5 & 3 = 1, so decoding throws for the missing blob.
		if (3 != (n & 3))
		{
			PluginExceptionsKt.throwMissingFieldException(n, 3, $serializer.INSTANCE.getDescriptor());
			// The call above always throws. This line only lets the compiler see that the branch
			// ends.
			throw null;
		}
		this.fromUser = fromUser;
		this.blob = blob;
		// updatedAt is the one optional field and defaults to null.
		if ((n & 4) == 0) this.updatedAt = null;
		else this.updatedAt = updatedAt;
	}

	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o instanceof SenderKeyBlob)
		{
			final SenderKeyBlob other = (SenderKeyBlob) o;
			// Null-aware comparison in field order, so an absent updatedAt matches only another
			// absent one.
			if (Intrinsics.areEqual(fromUser, other.fromUser))
			{
				if (Intrinsics.areEqual(blob, other.blob))
				{
					if (Intrinsics.areEqual(updatedAt, other.updatedAt))
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		// fromUser is dereferenced directly. A null updatedAt adds 0, and the last term gets no
		// trailing multiply.
		final int hashCode = this.fromUser.hashCode();
		final int n = HashCodes.mixString(hashCode * 31, 31, this.blob);
		final String updatedAt = this.updatedAt;
		return n + ((updatedAt == null) ? 0 : updatedAt.hashCode());
	}

	@Override
	public final String toString()
	{
		final String s = "SenderKeyBlob(fromUser=";
		final String fromUser = this.fromUser;
		final String s2 = ", blob=";
		final String blob = this.blob;
		final String s3 = ", updatedAt=";
		final String updatedAt = this.updatedAt;
		final String s4 = ")";
		final StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(s);
		stringBuilder.append(fromUser);
		stringBuilder.append(s2);
		stringBuilder.append(blob);
		stringBuilder.append(s3);
		stringBuilder.append(updatedAt);
		stringBuilder.append(s4);
		return stringBuilder.toString();
	}

	public static final class $serializer implements GeneratedSerializer
	{
		public static final $serializer INSTANCE = new $serializer();

		public static final int $stable;

		private static final SerialDescriptor descriptor;

		static
		{
			$stable = 8;
			// Element order sets indices 0..2 and mask bits 1, 2 and 4 for deserialize. Only
			// updatedAt is marked optional.
			final PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.milarel.data.SenderKeyBlob", INSTANCE, 3);
			builder.addElement("fromUser", false);
			builder.addElement("blob", false);
			builder.addElement("updatedAt", true);
			descriptor = builder;
		}

		private $serializer()
		{
		}

		@Override
		public final KSerializer[] childSerializers()
		{
			final StringSerializer string = StringSerializer.INSTANCE;
			// Positional: two plain String serializers, then a nullable one for updatedAt.
			return new KSerializer[]{string, string, BuiltinSerializersKt.getNullable(string)};
		}

		@Override
		public final SenderKeyBlob deserialize(Decoder decoder)
		{
			final SerialDescriptor descriptor = $serializer.descriptor;
			final CompositeDecoder composite = decoder.beginStructure(descriptor);
			String fromUser = null;
			boolean reading = true;
			int mask = 0;
			String blob = null;
			String updatedAt = null;
			while (reading)
			{
				final int index = composite.decodeElementIndex(descriptor);
				switch (index)
				{
					case -1:
						reading = false;
						break;
					case 0:
						fromUser = composite.decodeStringElement(descriptor, 0);
						mask |= 1;
						break;
					case 1:
						blob = composite.decodeStringElement(descriptor, 1);
						mask |= 2;
						break;
					case 2:
						// The earlier value is passed back, so a repeated key overwrites it while
						// the bit stays set.
						updatedAt = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, updatedAt);
						mask |= 4;
						break;
					default:
						throw new UnknownFieldException(index);
				}
			}
			composite.endStructure(descriptor);
			// The constructor throws here if fromUser or blob never appeared.
			return new SenderKeyBlob(mask, fromUser, blob, updatedAt);
		}

		@Override
		public final SerialDescriptor getDescriptor()
		{
			return descriptor;
		}

		public final void serialize(Encoder encoder, SenderKeyBlob value)
		{
			final SerialDescriptor descriptor = $serializer.descriptor;
			final CompositeEncoder composite = encoder.beginStructure(descriptor);
			final String updatedAt = value.updatedAt;
			composite.encodeStringElement(descriptor, 0, value.fromUser);
			composite.encodeStringElement(descriptor, 1, value.blob);
			// updatedAt is left out when null unless defaults are forced, and decoding then
			// restores null.
			if (composite.shouldEncodeElementDefault(descriptor, 2) || updatedAt != null)
			{
				composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, updatedAt);
			}
			composite.endStructure(descriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers()
		{
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public void serialize(Encoder encoder, Object o)
		{
			// Untyped bridge; any other type throws ClassCastException.
			serialize(encoder, (SenderKeyBlob) o);
		}
	}
}
