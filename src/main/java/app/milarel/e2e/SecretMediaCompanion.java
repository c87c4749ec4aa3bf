/*
 * Returns the plugin-generated kotlinx serializer singleton for SecretMedia values.
 */
package app.milarel.e2e;

import kotlinx.serialization.KSerializer;

public final class SecretMediaCompanion { public KSerializer<SecretMedia> serializer() { return SecretMedia.$serializer.INSTANCE; } }
