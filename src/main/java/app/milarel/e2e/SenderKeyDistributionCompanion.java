/*
 * Returns the plugin-generated kotlinx serializer singleton instance for SenderKeyDistribution
 * values.
 */
package app.milarel.e2e;

import kotlinx.serialization.KSerializer;

public final class SenderKeyDistributionCompanion {
  public KSerializer<SenderKeyDistribution> serializer() { return SenderKeyDistribution.$serializer.INSTANCE; }
}
