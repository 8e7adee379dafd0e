// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player; no registry here serves it), a
// renderer: there is no native library to load, so the static calls the app makes do nothing. A player
// opens its path (a file, or an http(s) URL it connects to), reads the duration the platform reports for
// it, reports prepared or an error, then plays on a clock: it seeks, pauses, changes speed and reports
// position and duration, and completes at the end. It decodes and draws nothing and has no tracks.
package tv.danmaku.ijk.media.player;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import tv.danmaku.ijk.media.player.misc.IjkTrackInfo;

/**
 * Unlike the native player, playback here is only a clock: position is extrapolated from elapsed
 * real time times speed, and a handler-posted callback ends it. State changes and listener calls
 * run on the main looper; only source probing runs on a worker thread.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String path;
    private boolean prepared;
    private boolean playing;
    private boolean released;
    private boolean renderingReported;
    private long duration;
    private long position;
    private long clockStart;
    private float speed = 1.0f;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            position = duration;
            playing = false;
            if (onCompletionListener != null) onCompletionListener.onCompletion(IjkMediaPlayer.this);
        }
    };

    public static void loadLibrariesOnce(IjkLibLoader libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }

    public void setDataSource(String path) throws IOException {
        if (path == null || path.isEmpty()) throw new IOException("no path");
        this.path = path;
    }

    public void prepareAsync() {
        final String source = path;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean opened = open(source);
                final long length = opened ? readDuration(source) : 0;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (released) return;
                        if (!opened) {
                            if (onErrorListener != null)
                                onErrorListener.onError(IjkMediaPlayer.this, MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO);
                            return;
                        }
                        duration = length;
                        prepared = true;
                        if (onPreparedListener != null) onPreparedListener.onPrepared(IjkMediaPlayer.this);
                    }
                });
            }
        }).start();
    }

    private static boolean open(String source) {
        try {
            if (source.startsWith("http://") || source.startsWith("https://")) {
                HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                try {
                    return connection.getResponseCode() < 400;
                } finally {
                    connection.disconnect();
                }
            }
            File file = new File(source.startsWith("file://") ? source.substring(7) : source);
            return file.isFile() && file.canRead();
        } catch (Exception e) {
            return false;
        }
    }

    private static long readDuration(String source) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (source.startsWith("http://") || source.startsWith("https://")) {
                retriever.setDataSource(source, new HashMap<String, String>());
            } else {
                retriever.setDataSource(source.startsWith("file://") ? source.substring(7) : source);
            }
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public void start() {
        if (!prepared || playing || released) return;
        if (duration > 0 && position >= duration) position = 0;
        playing = true;
        clockStart = SystemClock.elapsedRealtime();
        scheduleCompletion();
        if (!renderingReported) {
            renderingReported = true;
            if (onInfoListener != null) onInfoListener.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
        }
    }

    public void pause() {
        if (!playing) return;
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(completion);
    }

    public void stop() {
        pause();
        prepared = false;
    }

    public void release() {
        stop();
        released = true;
        handler.removeCallbacksAndMessages(null);
    }

    public void seekTo(long msec) {
        position = Math.max(0, duration > 0 ? Math.min(msec, duration) : msec);
        clockStart = SystemClock.elapsedRealtime();
        scheduleCompletion();
    }

    public void setSpeed(float speed) {
        position = getCurrentPosition();
        clockStart = SystemClock.elapsedRealtime();
        this.speed = speed;
        scheduleCompletion();
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completion);
        if (playing && duration > 0)
            handler.postDelayed(completion, (long) ((duration - position) / speed));
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getCurrentPosition() {
        if (!playing) return position;
        long now = position + (long) ((SystemClock.elapsedRealtime() - clockStart) * speed);
        return duration > 0 ? Math.min(now, duration) : now;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Always 0 here, whatever the source, whereas the real player reports the decoded frame size
     * once it is known.
     */
    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public IjkTrackInfo[] getTrackInfo() {
        return new IjkTrackInfo[0];
    }

    public void selectTrack(int track) {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }
}
