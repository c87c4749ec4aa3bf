// Stand-in for Media3's ExoPlayer: a Player (androidx/media3/common/Player.java).
package androidx.media3.exoplayer;

import androidx.media3.common.Player;

public interface ExoPlayer extends Player {
}
