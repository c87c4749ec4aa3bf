package unnamed;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/** What a DisposableEffect undoes when it leaves (kind 2): the player listener it added is removed. */
public final class ListenerRemoval implements DisposableEffectResult {
    public final int kind;
    public final ExoPlayer player;
    public final Player.Listener listener;

    public ListenerRemoval(int kind, ExoPlayer player, Player.Listener listener) {
        this.kind = kind;
        this.player = player;
        this.listener = listener;
    }

    @Override
    public void dispose() {
        player.removeListener(listener);
    }
}
