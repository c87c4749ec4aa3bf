/*
 * Returns the plugin-generated kotlinx serializer singleton for Identity values.
 */
package app.milarel.e2e;

import kotlinx.serialization.KSerializer;

public final class IdentityCompanion { public KSerializer<Identity> serializer() { return Identity.$serializer.INSTANCE; } }
