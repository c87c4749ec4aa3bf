/*
 * Hands callers the shared generated KSerializer instance for DeviceInfo.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class DeviceInfoSerializer {
  public final KSerializer serializer() {
    return DeviceInfo.$serializer.INSTANCE;
  }
}
