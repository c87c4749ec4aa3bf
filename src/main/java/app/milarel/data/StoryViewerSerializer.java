/*
 * Hands callers the shared generated KSerializer instance for StoryViewer.
 */
package app.milarel.data;

import kotlinx.serialization.KSerializer;

public final class StoryViewerSerializer {
  public final KSerializer serializer() {
    return StoryViewer.$serializer.INSTANCE;
  }
}
