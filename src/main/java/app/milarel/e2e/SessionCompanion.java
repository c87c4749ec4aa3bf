/*
 * Returns the plugin-generated kotlinx serializer singleton for Session values.
 */
package app.milarel.e2e;

import kotlinx.serialization.KSerializer;

public final class SessionCompanion { public KSerializer<Session> serializer() { return Session.$serializer.INSTANCE; } }
