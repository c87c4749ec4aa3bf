/*
 * Holds one outgoing send request as an immutable value, together with the kotlinx.serialization
 * code that moves it to and from a structured form such as JSON. Decoding runs through
 * $serializer.deserialize. It reads elements by index and records each one it sees as a bit in an
 * int mask. It then hands the mask and the values to the first constructor, which rejects a
 * missing clientId and fills defaults for the other fields. Encoding goes the other way in
 * serialize: it skips fields that hold their default, and decoding the output restores the same
 * defaults. The order of elements in the descriptor fixes the indices and mask bits that both
 * directions share.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import unnamed.HashCodes;


public final class SendBody
{
	public static final SendBodySerializer Companion = new SendBodySerializer();

	/**
	 * The only element declared without a default. Decoding fails without it, and hashCode
	 * dereferences it with no null check.
	 */
	public final String clientId;

	/**
	 * When absent from the input, this defaults to the string "text" rather than null.
	 */
	public final String type;

	public final String body;

	public final String mediaId;

	/**
	 * Kept as a parsed JSON object, so equals and hashCode work on its content rather than on its
	 * text.
	 */
	public final JsonObject meta;

	public final String replyTo;

	public final String forwardedFrom;

	/**
	 * viewOnce, silent and e2e are nullable Booleans with three states: null when absent, true, or
	 * false.
	 */
	public final Boolean viewOnce;

	public final Boolean silent;

	public final String scheduledAt;

	public final String topicId;

	public final Boolean e2e;

	// Bits of n mark the fields that were present in the decoded input.
	public SendBody(int n, String clientId, String type, String body, String mediaId, JsonObject meta, String replyTo, String forwardedFrom, Boolean viewOnce, Boolean silent, String scheduledAt, String topicId, Boolean e2e)
	{
		// Bit 0 stands for clientId. Example: n = 6 (type and body present) gives 6 & 1 = 0, so
		// the library raises MissingFieldException naming clientId.
		if (1L != (n & 1))
		{
			PluginExceptionsKt.throwMissingFieldException(n, 1, $serializer.INSTANCE.getDescriptor());
			// The call above always throws. This statement only lets the compiler see that the
			// branch ends, so the final fields need no assignment on it.
			throw null;
		}
		this.clientId = clientId;
		// Each optional field takes its argument only when its bit is set, otherwise its default:
		// "text" for type and null for the rest. Example: n = 257 (bits 0 and 8) keeps clientId
		// and silent, sets type to "text" and leaves every other field null.
		if ((n & 2) == 0) this.type = "text";
		else this.type = type;
		if ((n & 4) == 0) this.body = null;
		else this.body = body;
		if ((n & 8) == 0) this.mediaId = null;
		else this.mediaId = mediaId;
		if ((n & 16) == 0) this.meta = null;
		else this.meta = meta;
		if ((n & 32) == 0) this.replyTo = null;
		else this.replyTo = replyTo;
		if ((n & 64) == 0) this.forwardedFrom = null;
		else this.forwardedFrom = forwardedFrom;
		if ((n & 128) == 0) this.viewOnce = null;
		else this.viewOnce = viewOnce;
		if ((n & 256) == 0) this.silent = null;
		else this.silent = silent;
		if ((n & 512) == 0) this.scheduledAt = null;
		else this.scheduledAt = scheduledAt;
		if ((n & 1024) == 0) this.topicId = null;
		else this.topicId = topicId;
		if ((n & 2048) == 0) this.e2e = null;
		else this.e2e = e2e;
	}

	@Override
	public final boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		// Any other type, including null, falls through to false. Fields are compared in
		// declaration order with null-aware equality, so two absent fields match.
		if (o instanceof SendBody)
		{
			final SendBody other = (SendBody) o;
			if (Intrinsics.areEqual(clientId, other.clientId))
			{
				if (Intrinsics.areEqual(type, other.type))
				{
					if (Intrinsics.areEqual(body, other.body))
					{
						if (Intrinsics.areEqual(mediaId, other.mediaId))
						{
							if (Intrinsics.areEqual(meta, other.meta))
							{
								if (Intrinsics.areEqual(replyTo, other.replyTo))
								{
									if (Intrinsics.areEqual(forwardedFrom, other.forwardedFrom))
									{
										if (Intrinsics.areEqual(viewOnce, other.viewOnce))
										{
											if (Intrinsics.areEqual(silent, other.silent))
											{
												if (Intrinsics.areEqual(scheduledAt, other.scheduledAt))
												{
													if (Intrinsics.areEqual(topicId, other.topicId))
													{
														if (Intrinsics.areEqual(e2e, other.e2e))
														{
															return true;
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		// Folds the fields in declaration order with multiplier 31, so every field that equals
		// compares also feeds the hash, and equal objects hash alike. clientId is dereferenced
		// directly and throws NullPointerException if it is null.
		int n = HashCodes.mixString(this.clientId.hashCode() * 31, 31, this.type);
		final String body = this.body;
		// A null optional field adds 0 before the multiply, so its position still shifts the
		// running value by a factor of 31.
		n = (n + ((body == null) ? 0 : body.hashCode())) * 31;
		final String mediaId = this.mediaId;
		n = (n + ((mediaId == null) ? 0 : mediaId.hashCode())) * 31;
		// meta adds the hash of its content, which is its own hashCode.
		n = (n + ((this.meta == null) ? 0 : this.meta.hashCode())) * 31;
		n = (n + ((this.replyTo == null) ? 0 : this.replyTo.hashCode())) * 31;
		n = (n + ((this.forwardedFrom == null) ? 0 : this.forwardedFrom.hashCode())) * 31;
		n = (n + ((this.viewOnce == null) ? 0 : this.viewOnce.hashCode())) * 31;
		n = (n + ((this.silent == null) ? 0 : this.silent.hashCode())) * 31;
		n = (n + ((this.scheduledAt == null) ? 0 : this.scheduledAt.hashCode())) * 31;
		n = (n + ((this.topicId == null) ? 0 : this.topicId.hashCode())) * 31;
		// The last field is added without a trailing multiply.
		return n + ((this.e2e == null) ? 0 : this.e2e.hashCode());
	}

	@Override
	public final String toString()
	{
		final String s = "SendBody(clientId=";
		final String clientId = this.clientId;
		final String s2 = ", type=";
		final String type = this.type;
		final String s3 = ", body=";
		final String body = this.body;
		final String s4 = ", mediaId=";
		final String mediaId = this.mediaId;
		final String s5 = ", meta=";
		final JsonObject meta = this.meta;
		final String s6 = ", replyTo=";
		final String replyTo = this.replyTo;
		final String s7 = ", forwardedFrom=";
		final String forwardedFrom = this.forwardedFrom;
		final String s8 = ", viewOnce=";
		final Boolean viewOnce = this.viewOnce;
		final String s9 = ", silent=";
		final Boolean silent = this.silent;
		final String s10 = ", scheduledAt=";
		final String scheduledAt = this.scheduledAt;
		final String s11 = ", topicId=";
		final String topicId = this.topicId;
		final String s12 = ", e2e=";
		final Boolean e2e = this.e2e;
		final String s13 = ")";
		// Null fields print as null, for example SendBody(clientId=c1, type=text, body=null, ...).
		final StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(s);
		stringBuilder.append(clientId);
		stringBuilder.append(s2);
		stringBuilder.append(type);
		stringBuilder.append(s3);
		stringBuilder.append(body);
		stringBuilder.append(s4);
		stringBuilder.append(mediaId);
		stringBuilder.append(s5);
		stringBuilder.append(meta);
		stringBuilder.append(s6);
		stringBuilder.append(replyTo);
		stringBuilder.append(s7);
		stringBuilder.append(forwardedFrom);
		stringBuilder.append(s8);
		stringBuilder.append(viewOnce);
		stringBuilder.append(s9);
		stringBuilder.append(silent);
		stringBuilder.append(s10);
		stringBuilder.append(scheduledAt);
		stringBuilder.append(s11);
		stringBuilder.append(topicId);
		stringBuilder.append(s12);
		stringBuilder.append(e2e);
		stringBuilder.append(s13);
		return stringBuilder.toString();
	}

	// Set bits of mask select the default value of the matching field; e2e is the caller's unless its bit is set.
	public SendBody(String clientId, String type, String body, String mediaId, JsonObject meta, String replyTo, String forwardedFrom, Boolean viewOnce, Boolean silent, String scheduledAt, String topicId, Boolean e2e, int mask)
	{
		// The value 1 is never tested here, so the caller always supplies clientId. A clear bit
		// keeps the argument even when it is null. Example: mask = 2052 (bits 4 and 2048) nulls
		// body and e2e and keeps the caller's type.
		if ((mask & 2) != 0) type = "text";
		this.clientId = clientId;
		this.type = type;
		this.body = (mask & 4) != 0 ? null : body;
		this.mediaId = (mask & 8) != 0 ? null : mediaId;
		this.meta = (mask & 16) != 0 ? null : meta;
		this.replyTo = (mask & 32) != 0 ? null : replyTo;
		this.forwardedFrom = (mask & 64) != 0 ? null : forwardedFrom;
		this.viewOnce = (mask & 128) != 0 ? null : viewOnce;
		this.silent = (mask & 256) != 0 ? null : silent;
		this.scheduledAt = (mask & 512) != 0 ? null : scheduledAt;
		this.topicId = (mask & 1024) != 0 ? null : topicId;
		this.e2e = (mask & 2048) != 0 ? null : e2e;
	}

	/**
	 * One shared instance. Its static descriptor gives each field an index i and the mask bit 1 <<
	 * i; for example, meta at index 4 uses bit 16.
	 */
	public static final class $serializer implements GeneratedSerializer
	{
		public static final $serializer INSTANCE = new $serializer();

		public static final int $stable;

		private static final SerialDescriptor descriptor;

		static
		{
			$stable = 8;
			// The element count of 12 must match switch cases 0..11 in deserialize and the writes
			// in serialize. The boolean marks whether an element may be omitted, which is true for
			// all but clientId.
			final PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.milarel.data.SendBody", INSTANCE, 12);
			builder.addElement("clientId", false);
			builder.addElement("type", true);
			builder.addElement("body", true);
			builder.addElement("mediaId", true);
			builder.addElement("meta", true);
			builder.addElement("replyTo", true);
			builder.addElement("forwardedFrom", true);
			builder.addElement("viewOnce", true);
			builder.addElement("silent", true);
			builder.addElement("scheduledAt", true);
			builder.addElement("topicId", true);
			builder.addElement("e2e", true);
			descriptor = builder;
		}

		private $serializer()
		{
		}

		@Override
		public final KSerializer[] childSerializers()
		{
			// The array is positional: entry i serializes descriptor element i. It uses plain
			// String for clientId and type, and nullable wrappers for the ten optional fields.
			final StringSerializer string = StringSerializer.INSTANCE;
			final KSerializer body = BuiltinSerializersKt.getNullable(string);
			final KSerializer mediaId = BuiltinSerializersKt.getNullable(string);
			final KSerializer meta = BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE);
			final KSerializer replyTo = BuiltinSerializersKt.getNullable(string);
			final KSerializer forwardedFrom = BuiltinSerializersKt.getNullable(string);
			final BooleanSerializer bool = BooleanSerializer.INSTANCE;
			return new KSerializer[]{string, string, body, mediaId, meta, replyTo, forwardedFrom, BuiltinSerializersKt.getNullable(bool),
					BuiltinSerializersKt.getNullable(bool), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(bool)};
		}

		@Override
		public final SendBody deserialize(Decoder decoder)
		{
			final SerialDescriptor descriptor = $serializer.descriptor;
			final CompositeDecoder composite = decoder.beginStructure(descriptor);
			// Each local starts at null and is passed back as the previous value. A key repeated
			// in the input overwrites the earlier value, and OR-ing the same bit again leaves the
			// mask unchanged.
			String scheduledAt = null;
			String topicId = null;
			Boolean e2e = null;
			String clientId = null;
			String type = null;
			String body = null;
			String mediaId = null;
			JsonObject meta = null;
			String replyTo = null;
			String forwardedFrom = null;
			Boolean viewOnce = null;
			Boolean silent = null;
			int mask = 0;
			boolean reading = true;
			while (reading)
			{
				// Elements may arrive in any order, and -1 marks the end of the structure.
				final int index = composite.decodeElementIndex(descriptor);
				switch (index)
				{
					case -1:
						reading = false;
						break;
					case 0:
						clientId = composite.decodeStringElement(descriptor, 0);
						mask |= 1;
						break;
					case 1:
						type = composite.decodeStringElement(descriptor, 1);
						mask |= 2;
						break;
					case 2:
						// An explicit null in the input still sets bit 4, which yields the same
						// null field as leaving body out.
						body = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, body);
						mask |= 4;
						break;
					case 3:
						mediaId = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, mediaId);
						mask |= 8;
						break;
					case 4:
						meta = (JsonObject) composite.decodeNullableSerializableElement(descriptor, 4, JsonObjectSerializer.INSTANCE, meta);
						mask |= 16;
						break;
					case 5:
						replyTo = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, replyTo);
						mask |= 32;
						break;
					case 6:
						forwardedFrom = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, forwardedFrom);
						mask |= 64;
						break;
					case 7:
						viewOnce = (Boolean) composite.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, viewOnce);
						mask |= 128;
						break;
					case 8:
						silent = (Boolean) composite.decodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, silent);
						mask |= 256;
						break;
					case 9:
						scheduledAt = (String) composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, scheduledAt);
						mask |= 512;
						break;
					case 10:
						topicId = (String) composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, topicId);
						mask |= 1024;
						break;
					case 11:
						e2e = (Boolean) composite.decodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, e2e);
						mask |= 2048;
						break;
					// An index outside 0..11 throws UnknownFieldException, and no object
					// is built.
					default:
						throw new UnknownFieldException(index);
				}
			}
			composite.endStructure(descriptor);
			// Required fields are checked in the constructor, after endStructure. Example:
			// {"clientId":"a","silent":true} gives mask 1 | 256 = 257.
			return new SendBody(mask, clientId, type, body, mediaId, meta, replyTo, forwardedFrom, viewOnce, silent, scheduledAt, topicId, e2e);
		}

		@Override
		public final SerialDescriptor getDescriptor()
		{
			return descriptor;
		}

		public final void serialize(Encoder encoder, SendBody value)
		{
			final SerialDescriptor descriptor = $serializer.descriptor;
			final CompositeEncoder composite = encoder.beginStructure(descriptor);
			// clientId is always written, because decoding requires it.
			composite.encodeStringElement(descriptor, 0, value.clientId);
			// type is skipped when it equals "text" unless the encoder is set to write defaults.
			// Decoding restores "text" for the missing key, so the value survives the round trip.
			if (composite.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.type, "text"))
			{
				composite.encodeStringElement(descriptor, 1, value.type);
			}
			// The nullable fields follow the same rule with null as their default. They are left
			// out unless defaults are forced, in which case an explicit null is written.
			if (composite.shouldEncodeElementDefault(descriptor, 2) || value.body != null)
			{
				composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.body);
			}
			if (composite.shouldEncodeElementDefault(descriptor, 3) || value.mediaId != null)
			{
				composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.mediaId);
			}
			if (composite.shouldEncodeElementDefault(descriptor, 4) || value.meta != null)
			{
				composite.encodeNullableSerializableElement(descriptor, 4, JsonObjectSerializer.INSTANCE, value.meta);
			}
			if (composite.shouldEncodeElementDefault(descriptor, 5) || value.replyTo != null)
			{
				composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.replyTo);
			}
			if (composite.shouldEncodeElementDefault(descriptor, 6) || value.forwardedFrom != null)
			{
				composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.forwardedFrom);
			}
			if (composite.shouldEncodeElementDefault(descriptor, 7) || value.viewOnce != null)
			{
				composite.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, value.viewOnce);
			}
			if (composite.shouldEncodeElementDefault(descriptor, 8) || value.silent != null)
			{
				composite.encodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, value.silent);
			}
			if (composite.shouldEncodeElementDefault(descriptor, 9) || value.scheduledAt != null)
			{
				composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.scheduledAt);
			}
			if (composite.shouldEncodeElementDefault(descriptor, 10) || value.topicId != null)
			{
				composite.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.topicId);
			}
			if (composite.shouldEncodeElementDefault(descriptor, 11) || value.e2e != null)
			{
				composite.encodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, value.e2e);
			}
			composite.endStructure(descriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers()
		{
			// There are no type parameters, so an empty array is returned.
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public void serialize(Encoder encoder, Object o)
		{
			// This untyped bridge casts and delegates, so a non-SendBody argument throws
			// ClassCastException.
			serialize(encoder, (SendBody) o);
		}
	}
}
