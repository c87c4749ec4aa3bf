/*
 * Returns the plugin-generated kotlinx serializer singleton for SenderKey values.
 */
package app.milarel.e2e;

import kotlinx.serialization.KSerializer;

public final class SenderKeyCompanion { public KSerializer<SenderKey> serializer() { return SenderKey.$serializer.INSTANCE; } }
