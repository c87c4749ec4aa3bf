/*
 * Returns the plugin-generated kotlinx serializer singleton for Envelope values.
 */
package app.milarel.e2e;

import kotlinx.serialization.KSerializer;

public final class EnvelopeCompanion { public KSerializer<Envelope> serializer() { return Envelope.$serializer.INSTANCE; } }
