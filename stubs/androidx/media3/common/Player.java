// Stand-in for Media3's Player (DESIGN.md §7: no decoding): what the app's code calls of it so far, the listeners of
// its playing state and the item it holds.
package androidx.media3.common;

public interface Player {
    void addListener(Listener listener);

    void removeListener(Listener listener);

    boolean isPlaying();

    MediaItem getCurrentMediaItem();

    interface Listener {
        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }
    }
}
