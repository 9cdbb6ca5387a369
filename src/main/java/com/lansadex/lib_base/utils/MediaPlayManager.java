package com.lansadex.lib_base.utils;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Plays one audio file at a time. setup(path) prepares it without playing; the listeners hear
 * "prepared", the position while playing (ms) and "completed", all on the main thread. A Java class,
 * so Kotlin callers may write both {@code isPlaying()} and {@code isPlaying}.
 */
public class MediaPlayManager {

    public interface OnTimeUpdateListener {
        void onTimeUpdate(long position);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private Runnable onPrepared;
    private Runnable onCompletion;
    private OnTimeUpdateListener onTimeUpdate;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player != null && onTimeUpdate != null) {
                onTimeUpdate.onTimeUpdate(player.getCurrentPosition());
            }
            handler.postDelayed(this, 200);
        }
    };

    public void setOnPreparedListener(Runnable listener) {
        onPrepared = listener;
    }

    public void setOnCompletionListener(Runnable listener) {
        onCompletion = listener;
    }

    public void setOnTimeUpdateListener(OnTimeUpdateListener listener) {
        onTimeUpdate = listener;
    }

    /** Drops the track before and prepares this one; the prepared listener fires when it is ready. */
    public void setup(String path) {
        release();
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            if (onPrepared != null) onPrepared.run();
        });
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(tick);
            if (onCompletion != null) onCompletion.run();
        });
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            Log.e("MediaPlayManager", "cannot play " + path, e);
            release();
        }
    }

    public void play() {
        if (player == null) return;
        player.start();
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void pause() {
        handler.removeCallbacks(tick);
        if (player != null && player.isPlaying()) player.pause();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void release() {
        handler.removeCallbacks(tick);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
