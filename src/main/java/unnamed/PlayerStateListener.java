package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/** Tracks whether the player is playing this media: the state is true while it plays the item of this URL. */
public final class PlayerStateListener implements Player.Listener {
    public final ExoPlayer player;
    public final String mediaUrl;
    public final MutableState playing;

    public PlayerStateListener(ExoPlayer player, String mediaUrl, MutableState playing) {
        this.player = player;
        this.mediaUrl = mediaUrl;
        this.playing = playing;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        update();
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        update();
    }

    private void update() {
        MediaItem item = player.getCurrentMediaItem();
        playing.setValue(player.isPlaying() && item != null && mediaUrl.equals(item.mediaId));
    }
}
