/*
 * Returns the plugin-generated kotlinx serializer singleton for PqKeyPairB values.
 */
package app.milarel.e2e;

import kotlinx.serialization.KSerializer;

public final class PqKeyPairBCompanion { public KSerializer<PqKeyPairB> serializer() { return PqKeyPairB.$serializer.INSTANCE; } }
