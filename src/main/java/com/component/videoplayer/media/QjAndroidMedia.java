/*
 * Wraps one MediaPlayer per doPrepare call and forwards its events to a single Callback. doPrepare
 * releases any earlier player, builds and configures a new one and starts asynchronous
 * preparation. The prepared flag is set by the prepared listener and cleared by release, and it
 * gates play, pause, seek and the position queries, which do nothing or return 0 until preparation
 * ends. Events are forwarded only while a callback is set.
 */
package com.component.videoplayer.media;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import java.util.Map;

/** QjQSVideoView's decoder: Android's MediaPlayer. */
public class QjAndroidMedia {

    /** What the decoder reports to its view. */
    public interface Callback {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);

        void onVideoSizeChanged(int width, int height);

        void onBuffering(int percent);
    }

    private MediaPlayer mediaPlayer;
    private Callback callback;
    /**
     * True only between the prepared event and the next release or doPrepare.
     */
    private boolean prepared;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Opens url and prepares it asynchronously; false when it cannot be opened. */
    public boolean doPrepare(Context context, String url, Map<String, String> headers, Surface surface) {
        // Releasing first means a call made during an earlier preparation drops that player and
        // its pending events.
        release();
        try {
            prepared = false;
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
            mediaPlayer.setOnPreparedListener(mp -> {
                // The flag is set before the callback runs, so a callback that calls isPrepared or
                // doPlay sees the player as prepared.
                prepared = true;
                if (callback != null) callback.onPrepared();
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                if (callback != null) callback.onCompletion();
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                if (callback != null) callback.onError(what, extra);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
            mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
                if (callback != null) callback.onVideoSizeChanged(width, height);
            });
            mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
                if (callback != null) callback.onBuffering(percent);
            });
            mediaPlayer.setDataSource(context, Uri.parse(url), headers);
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            // Returns at once; success later arrives through the prepared listener and failure
            // through the error listener.
            mediaPlayer.prepareAsync();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            release();
            return false;
        }
    }

    public void setSurface(Surface surface) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setSurface(surface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isPrepared() {
        return mediaPlayer != null && prepared;
    }

    public void doPlay() {
        // Does nothing before preparation ends.
        if (isPrepared()) mediaPlayer.start();
    }

    public void doPause() {
        if (isPrepared() && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    public boolean isPlaying() {
        return isPrepared() && mediaPlayer.isPlaying();
    }

    public void seekTo(int position) {
        if (isPrepared()) mediaPlayer.seekTo(position);
    }

    public int getCurrentPosition() {
        // Reports 0, like getDuration, until the player is prepared.
        return isPrepared() ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return isPrepared() ? mediaPlayer.getDuration() : 0;
    }

    public void setLooping(boolean looping) {
        if (mediaPlayer != null) mediaPlayer.setLooping(looping);
    }

    public void setVolume(float volume) {
        if (mediaPlayer != null) mediaPlayer.setVolume(volume, volume);
    }

    public void release() {
        // The flag is cleared first, and the prepared, completion and error listeners are detached
        // before release; the field is set to null even when release throws.
        prepared = false;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setOnPreparedListener(null);
                mediaPlayer.setOnCompletionListener(null);
                mediaPlayer.setOnErrorListener(null);
                mediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaPlayer = null;
        }
    }
}
