/*
 * Hands callers the shared generated KSerializer instance for Story.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class StorySerializer {
  public final KSerializer serializer() {
    return Story.$serializer.INSTANCE;
  }
}
