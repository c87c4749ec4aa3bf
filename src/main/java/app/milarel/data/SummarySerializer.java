/*
 * Hands callers the shared generated KSerializer instance for Summary.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class SummarySerializer {
  public final KSerializer serializer() {
    return Summary.$serializer.INSTANCE;
  }
}
