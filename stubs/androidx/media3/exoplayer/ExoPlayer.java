// Stand-in for Media3's ExoPlayer: a Player (androidx/media3/common/Player.java), and the builder of the stand-in
// player (StandInPlayer: a state machine with no media engine, loading through the media source factory's client).
package androidx.media3.exoplayer;

import android.content.Context;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

/**
 * Unlike the library's, the Builder keeps its context without passing it on, and the player it
 * builds posts on the main looper rather than on the building thread's looper.
 */
public interface ExoPlayer extends Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    void setMediaItem(MediaItem mediaItem);

    void prepare();

    void stop();

    void release();

    void setPlayWhenReady(boolean playWhenReady);

    int getPlaybackState();

    Exception getPlayerError();

    long getDuration();

    long getCurrentPosition();

    void setPlaybackSpeed(float speed);

    void setVolume(float volume);

    float getVolume();

    final class Builder {
        final Context context;
        DefaultMediaSourceFactory mediaSourceFactory;
        boolean buildCalled;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMediaSourceFactory(DefaultMediaSourceFactory factory) {
            if (buildCalled) {
                throw new IllegalStateException();
            }
            mediaSourceFactory = factory;
            return this;
        }

        public ExoPlayer build() {
            if (buildCalled) {
                throw new IllegalStateException();
            }
            buildCalled = true;
            return new StandInPlayer(mediaSourceFactory);
        }
    }
}
