/*
 * Returns the plugin-generated kotlinx serializer singleton for Prekey values.
 */
package app.milarel.e2e;

import kotlinx.serialization.KSerializer;

public final class PrekeyCompanion { public KSerializer<Prekey> serializer() { return Prekey.$serializer.INSTANCE; } }
