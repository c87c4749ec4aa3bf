// Stand-in for Media3's ExoPlayerImpl: the player's states with no media engine. A prepared item can't be decoded
// here, so preparing it ends in an error, as a player without a decoder for the format would.
package androidx.media3.exoplayer;

import androidx.media3.common.MediaItem;
import java.util.ArrayList;

final class StandInPlayer implements ExoPlayer {
    private final ArrayList<Listener> listeners = new ArrayList<>();
    private MediaItem item;
    private int state = STATE_IDLE;
    private Exception error;
    private float volume = 1f;

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return item;
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        item = mediaItem;
        state = STATE_IDLE;
        error = null;
    }

    @Override
    public void prepare() {
        if (item != null) {
            error = new IllegalStateException("no decoder for " + item.mediaId);
        }
    }

    @Override
    public void stop() {
        state = STATE_IDLE;
    }

    @Override
    public void release() {
        stop();
        listeners.clear();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public Exception getPlayerError() {
        return error;
    }

    @Override
    public long getDuration() {
        return -9223372036854775807L;
    }

    @Override
    public long getCurrentPosition() {
        return 0L;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public float getVolume() {
        return volume;
    }
}
