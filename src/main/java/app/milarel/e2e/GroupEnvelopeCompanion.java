/*
 * Returns the plugin-generated kotlinx serializer singleton for GroupEnvelope values.
 */
package app.milarel.e2e;

import kotlinx.serialization.KSerializer;

public final class GroupEnvelopeCompanion { public KSerializer<GroupEnvelope> serializer() { return GroupEnvelope.$serializer.INSTANCE; } }
