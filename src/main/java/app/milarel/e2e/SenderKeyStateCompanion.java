/*
 * Returns the plugin-generated kotlinx serializer singleton for SenderKeyState values.
 */
package app.milarel.e2e;

import kotlinx.serialization.KSerializer;

public final class SenderKeyStateCompanion { public KSerializer<SenderKeyState> serializer() { return SenderKeyState.$serializer.INSTANCE; } }
