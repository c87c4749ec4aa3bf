/*
 * Returns the plugin-generated kotlinx serializer singleton for E2e.State values.
 */
package app.milarel.e2e;

import kotlinx.serialization.KSerializer;

public final class StateCompanion { public KSerializer<E2e.State> serializer() { return E2e.State.$serializer.INSTANCE; } }
