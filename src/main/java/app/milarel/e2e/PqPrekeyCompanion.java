/*
 * Returns the plugin-generated kotlinx serializer singleton for PqPrekey values.
 */
package app.milarel.e2e;

import kotlinx.serialization.KSerializer;

public final class PqPrekeyCompanion { public KSerializer<PqPrekey> serializer() { return PqPrekey.$serializer.INSTANCE; } }
