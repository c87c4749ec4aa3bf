/*
 * Immutable record of an int id and two strings, pub and sig, with kotlinx.serialization support
 * in which all three elements are required. Decoding gathers the elements into a presence mask
 * that the first constructor checks before assigning. Encoding writes all three unconditionally.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.HashCodes;


public final class SignedPrekeyR
{
	public static final SignedPrekeyRSerializer Companion = new SignedPrekeyRSerializer();

	public final int id;

	public final String pub;

	public final String sig;

	// Bits of n mark the fields that were present in the decoded input.
	public SignedPrekeyR(int n, int id, String pub, String sig)
	{
		// 7 covers bits 0, 1 and 2, so every element must appear. Example: n = 3 (id and pub)
		// gives 3 & 7 = 3, which is not 7, so the exception reports sig as missing.
		if (7 != (n & 7))
		{
			PluginExceptionsKt.throwMissingFieldException(n, 7, $serializer.INSTANCE.getDescriptor());
			// Unreachable after the throwing call; it only closes the branch for the compiler.
			throw null;
		}
		this.id = id;
		this.pub = pub;
		this.sig = sig;
	}

	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o instanceof SignedPrekeyR)
		{
			final SignedPrekeyR other = (SignedPrekeyR) o;
			// id is compared as a primitive, and the strings with null-aware equality.
			if (id == other.id)
			{
				if (Intrinsics.areEqual(pub, other.pub))
				{
					if (Intrinsics.areEqual(sig, other.sig))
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
		// Integer.hashCode returns id itself, so id 42 contributes 42 * 31 before pub is mixed in.
		// sig is dereferenced directly and added last, with no multiply.
		final int hashCode = Integer.hashCode(this.id);
		final int n = HashCodes.mixString(hashCode * 31, 31, this.pub);
		return n + this.sig.hashCode();
	}

	@Override
	public final String toString()
	{
		final int id = this.id;
		final String pub = this.pub;
		final String sig = this.sig;
		final StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("SignedPrekeyR(id=");
		stringBuilder.append(id);
		stringBuilder.append(", pub=");
		stringBuilder.append(pub);
		stringBuilder.append(", sig=");
		stringBuilder.append(sig);
		stringBuilder.append(")");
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
			// No element is optional, so serialize needs no default checks.
			final PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.milarel.data.SignedPrekeyR", INSTANCE, 3);
			builder.addElement("id", false);
			builder.addElement("pub", false);
			builder.addElement("sig", false);
			descriptor = builder;
		}

		private $serializer()
		{
		}

		@Override
		public final KSerializer[] childSerializers()
		{
			final KSerializer[] serializers = new KSerializer[3];
			serializers[0] = IntSerializer.INSTANCE;
			// The chained assignment puts the same String serializer at indices 1 and 2, while
			// index 0 holds the Int serializer.
			serializers[2] = serializers[1] = StringSerializer.INSTANCE;
			return serializers;
		}

		@Override
		public final SignedPrekeyR deserialize(Decoder decoder)
		{
			final SerialDescriptor descriptor = $serializer.descriptor;
			final CompositeDecoder composite = decoder.beginStructure(descriptor);
			String pub = null;
			boolean reading = true;
			int mask = 0;
			// id starts at 0, but an absent id leaves bit 0 clear and the constructor throws. So a
			// decoded id of 0 was always read from the input.
			int id = 0;
			String sig = null;
			while (reading)
			{
				final int index = composite.decodeElementIndex(descriptor);
				switch (index)
				{
					case -1:
						reading = false;
						break;
					case 0:
						id = composite.decodeIntElement(descriptor, 0);
						mask |= 1;
						break;
					case 1:
						pub = composite.decodeStringElement(descriptor, 1);
						mask |= 2;
						break;
					case 2:
						sig = composite.decodeStringElement(descriptor, 2);
						mask |= 4;
						break;
					default:
						throw new UnknownFieldException(index);
				}
			}
			composite.endStructure(descriptor);
			// The constructor validates that all three bits are set.
			return new SignedPrekeyR(mask, id, pub, sig);
		}

		@Override
		public final SerialDescriptor getDescriptor()
		{
			return descriptor;
		}

		public final void serialize(Encoder encoder, SignedPrekeyR value)
		{
			final SerialDescriptor descriptor = $serializer.descriptor;
			final CompositeEncoder composite = encoder.beginStructure(descriptor);
			// Writes in index order with nothing omitted, since no element has a default.
			composite.encodeIntElement(descriptor, 0, value.id);
			composite.encodeStringElement(descriptor, 1, value.pub);
			composite.encodeStringElement(descriptor, 2, value.sig);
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
			serialize(encoder, (SignedPrekeyR) o);
		}
	}
}
