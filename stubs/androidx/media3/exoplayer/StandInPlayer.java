// Stand-in for Media3's ExoPlayerImpl: the player's states with no media engine. Preparing an item fetches it (a file,
// or over HTTP through the data source factory's OkHttp client) and reads only an MP4 container's header for its
// length; what it can't fetch or read ends in a player error, as a player without a source or a decoder for the
// format would. Playing moves the position on by the clock (the main looper's under the host) to the end. No sound.
package androidx.media3.exoplayer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Unlike the library's player, a new item drops this one back to STATE_IDLE, so it needs prepare
 * again, and once ready it never goes back to buffering.
 */
final class StandInPlayer implements ExoPlayer {
    private static final long TIME_UNSET = -9223372036854775807L;
    private final ArrayList<Listener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Call.Factory client;
    private MediaItem item;
    private int state = STATE_IDLE;
    private Exception error;
    private float volume = 1f;
    private float speed = 1f;
    private boolean playWhenReady;
    private long duration = TIME_UNSET;
    // The position at the last start or pause, and the clock then.
    private long position;
    private long since;
    private int loads;

    StandInPlayer(DefaultMediaSourceFactory factory) {
        client = factory != null ? ((OkHttpDataSource.Factory) factory.dataSourceFactory).callFactory : new OkHttpClient();
    }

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
        return playWhenReady && state == STATE_READY;
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return item;
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        boolean wasPlaying = isPlaying();
        loads++;
        item = mediaItem;
        state = STATE_IDLE;
        error = null;
        duration = TIME_UNSET;
        position = 0L;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onMediaItemTransition(mediaItem, 3);
        }
        changed(wasPlaying);
    }

    @Override
    public void prepare() {
        if (item == null || state != STATE_IDLE) {
            return;
        }
        state = STATE_BUFFERING;
        int load = loads;
        String address = item.localConfiguration.uri.toString();
        new Thread(() -> {
            long length;
            Exception failure = null;
            try {
                length = mp4Duration(fetch(address));
            } catch (Exception e) {
                length = TIME_UNSET;
                failure = e;
            }
            long found = length;
            Exception failed = failure;
            main.post(() -> {
                if (load != loads) {
                    return;
                }
                boolean wasPlaying = isPlaying();
                if (failed != null) {
                    error = failed;
                    state = STATE_IDLE;
                } else {
                    duration = found;
                    state = STATE_READY;
                    since = SystemClock.uptimeMillis();
                }
                changed(wasPlaying);
            });
        }).start();
    }

    private byte[] fetch(String address) throws IOException {
        Uri uri = Uri.parse(address);
        if ("file".equals(uri.getScheme())) {
            return Files.readAllBytes(new File(uri.getPath()).toPath());
        }
        // The whole response is read into memory before the player turns ready, where the
        // library's data source streams it in pieces.
        try (Response response = client.newCall(new Request.Builder().url(address).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Response code: " + response.code());
            }
            return response.body().bytes();
        }
    }

    // The length an MP4 container gives in its movie header (moov/mvhd), in ms; any other format has no decoder here.
    private static long mp4Duration(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        int end = bytes.length;
        while (buffer.position() + 8 <= end) {
            int start = buffer.position();
            long size = buffer.getInt() & 0xffffffffL;
            String type = new String(bytes, start + 4, 4, java.nio.charset.StandardCharsets.ISO_8859_1);
            buffer.position(start + 8);
            if (type.equals("moov")) {
                end = (int) Math.min(bytes.length, start + size);
                continue;
            }
            if (type.equals("mvhd")) {
                int version = buffer.get() & 0xff;
                buffer.position(buffer.position() + 3 + (version == 1 ? 16 : 8));
                long timescale = buffer.getInt() & 0xffffffffL;
                long units = version == 1 ? buffer.getLong() : buffer.getInt() & 0xffffffffL;
                return units * 1000L / timescale;
            }
            if (size < 8) {
                break;
            }
            buffer.position((int) Math.min(end, start + size));
        }
        throw new IllegalStateException("no decoder for this format");
    }

    @Override
    public void stop() {
        boolean wasPlaying = isPlaying();
        position = getCurrentPosition();
        loads++;
        state = STATE_IDLE;
        changed(wasPlaying);
    }

    @Override
    public void release() {
        stop();
        listeners.clear();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        boolean wasPlaying = isPlaying();
        position = getCurrentPosition();
        since = SystemClock.uptimeMillis();
        // Played to the end, a new start begins again from the start.
        if (playWhenReady && state == STATE_ENDED) {
            position = 0L;
            state = STATE_READY;
        }
        this.playWhenReady = playWhenReady;
        changed(wasPlaying);
    }

    // Tells the listeners when playing started or stopped, and sets the end of what plays.
    private void changed(boolean wasPlaying) {
        main.removeCallbacksAndMessages(this);
        if (isPlaying() && duration != TIME_UNSET) {
            main.postAtTime(() -> {
                position = duration;
                state = STATE_ENDED;
                changed(true);
            }, this, since + (long) ((duration - position) / speed));
        }
        if (wasPlaying != isPlaying()) {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onIsPlayingChanged(isPlaying());
            }
        }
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
        return duration;
    }

    @Override
    public long getCurrentPosition() {
        if (!isPlaying()) {
            return position;
        }
        long now = position + (long) ((SystemClock.uptimeMillis() - since) * speed);
        return duration == TIME_UNSET ? now : Math.min(now, duration);
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        position = getCurrentPosition();
        since = SystemClock.uptimeMillis();
        this.speed = speed;
        changed(isPlaying());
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
