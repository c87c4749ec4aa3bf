/*
 * Returns the plugin-generated kotlinx serializer singleton for Bundle values.
 */
package app.milarel.e2e;

import kotlinx.serialization.KSerializer;

public final class BundleCompanion {
  public KSerializer<Bundle> serializer() { return Bundle.$serializer.INSTANCE; }
}
