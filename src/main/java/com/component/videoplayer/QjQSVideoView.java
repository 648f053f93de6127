/*
 * Plays one video in a FrameLayout that stacks a TextureView under two cover ImageViews, driving a
 * QjAndroidMedia that it builds from mediaClass and whose callbacks it receives. setUp stores the
 * source, play() either resumes a prepared decoder or has prepareMedia build and prepare a new
 * one, and onPrepared then plays or holds in pause when waitPreparing is set. Decoder callbacks
 * are moved onto the main thread by runOnMain before they touch state, and setState reports each
 * distinct state to the QjPlayListener. Full screen moves the view itself into the activity's
 * content view and later puts it back in its saved slot. A static weak set of live views lets
 * releaseAllViews release each of them.
 */
package com.component.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.component.videoplayer.media.QjAndroidMedia;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The app's video view: a video surface with a cover image over it, played by a QjAndroidMedia. A click on the
 * frame plays or pauses; a view can go full screen (mode 101) inside its activity and come back. Status and mode
 * changes go to the QjPlayListener, clicks to the OnVideoViewClickListener.
 */
public class QjQSVideoView extends FrameLayout implements TextureView.SurfaceTextureListener, QjAndroidMedia.Callback {

    /**
     * Values reported through onStatus; setState drops a repeat of the current value, so the
     * listener hears each change once.
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_BUFFERING = 3;
    public static final int STATE_PAUSE = 4;
    public static final int STATE_AUTO_COMPLETE = 5;
    public static final int STATE_ERROR = 6;

    /**
     * Values passed to onMode; currentMode starts at 100, and setMode reports every call, even one
     * that repeats the mode.
     */
    public static final int MODE_WINDOW_NORMAL = 100;
    public static final int MODE_WINDOW_FULLSCREEN = 101;

    /** onEvent: the frame was clicked. */
    public static final int EVENT_CLICK_VIEW = 10;

    /** The clicks of the player's controls. */
    public interface OnVideoViewClickListener {
        default void onFrameClick(View v) {}

        default void onPlayOrPauseClick(View v) {}

        default void onSeekChanged(int progress) {}

        default void onVideoSeekChanged(int progress) {}

        default void onEnterFullClick(View v) {}

        default void onQuitFullClick(View v) {}

        default void onDefinitionClick(View v) {}

        default void onFeedbackClick(View v) {}

        default void onFullFrameClick(View v) {}

        default void onFullPlayOrPauseClick(View v) {}

        default void onFullBackClick(View v) {}

        default void onFullBackPressed() {}

        default void onFullVideoSeekChanged(int progress) {}

        default void onOrderClick(View status, View v) {}
    }

    /** Full screen entered or left. */
    public interface OnStateChangeListener {
        void onEnterFull();

        void onQuitFull();
    }

    /**
     * Each constructed view is held weakly, so a view dropped without destroy() can still be
     * collected; every access synchronizes on the set itself.
     */
    private static final Set<QjQSVideoView> VIEWS = Collections.newSetFromMap(new WeakHashMap<>());

    /** 0: a click on the frame does not enter full screen. */
    public int enterFullMode = 0;

    /**
     * Used by runOnMain to post decoder callbacks that arrive on a thread other than the main one.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TextureView textureView;
    private final ImageView coverImageView;
    private final ImageView defaultCoverImageView;
    /**
     * Wraps the TextureView's SurfaceTexture once it is available and is null before that and
     * after it is destroyed; a decoder prepared while it is null gets it later through
     * onSurfaceTextureAvailable.
     */
    private Surface surface;
    private QjAndroidMedia media;
    /**
     * Built by prepareMedia through its no-argument constructor; setDecodeMedia lets in only
     * QjAndroidMedia or a subclass, so the cast there holds.
     */
    private Class<?> mediaClass = QjAndroidMedia.class;
    private QjSVideoSource source;
    private int currentState = STATE_NORMAL;
    private int currentMode = MODE_WINDOW_NORMAL;
    /**
     * True while a prepare in flight should end paused rather than playing; frame clicks during
     * preparing toggle it, pauseAuto sets it and prepareMedia clears it.
     */
    private boolean waitPreparing;
    /**
     * Tells an automatic pause (pauseAuto) from a user pause (pause), so playAuto resumes only the
     * first kind.
     */
    private boolean pausedAuto;
    /**
     * Kept so that a decoder built later gets the same setting in onPrepared.
     */
    private boolean looping;
    /**
     * -1 until setSeekBarProgress stores a 0 to 100 volume percentage.
     */
    private int seekBarProgress = -1;
    private QjPlayListener playListener;
    private OnVideoViewClickListener clickListener;
    private OnStateChangeListener stateChangeListener;
    /**
     * The parent, child index and layout params the view had before going full screen;
     * quitWindowFullscreen restores them.
     */
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public QjQSVideoView(Context context) {
        this(context, null);
    }

    public QjQSVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The TextureView is added first so the default cover and then the cover image draw over it;
     * the new view also registers itself in VIEWS for releaseAllViews.
     */
    public QjQSVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        defaultCoverImageView = new ImageView(context);
        defaultCoverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(defaultCoverImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        coverImageView = new ImageView(context);
        coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> onFrameClicked());
        synchronized (VIEWS) {
            VIEWS.add(this);
        }
    }

    /** The video to play: its address and title. */
    private static final class QjSVideoSource {
        final String url;
        final String title;
        final Map<String, String> headers;

        QjSVideoSource(String url, String title, Map<String, String> headers) {
            this.url = url;
            this.title = title;
            this.headers = headers;
        }
    }

    // ---- set-up

    public void setDecodeMedia(Class<?> mediaClass) {
        // A null type, or one not assignable to QjAndroidMedia, is ignored and the current type is
        // kept.
        if (mediaClass != null && QjAndroidMedia.class.isAssignableFrom(mediaClass)) {
            this.mediaClass = mediaClass;
        }
    }

    public void setUp(String url) {
        setUp(url, null);
    }

    public void setUp(String url, String title) {
        // A null url clears the source, after which play() returns without doing anything; an
        // existing decoder is not released here, but the state goes back to normal and the covers
        // show.
        source = url == null ? null : new QjSVideoSource(url, title, null);
        setState(STATE_NORMAL);
        showCover(true);
    }

    public void setUp(QSVideo video) {
        // A null video is handled like a null url, so the source is cleared.
        if (video == null) {
            setUp((String) null);
            return;
        }
        source = video.url() == null ? null : new QjSVideoSource(video.url(), video.title(), video.headers());
        setState(STATE_NORMAL);
        showCover(true);
    }

    public String getUrl() {
        return source == null ? null : source.url;
    }

    public ImageView getCoverImageView() {
        return coverImageView;
    }

    public ImageView getDefaultCoverImageView() {
        return defaultCoverImageView;
    }

    public void setPlayListener(QjPlayListener playListener) {
        this.playListener = playListener;
    }

    public void setOnVideoViewClickListener(OnVideoViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnStateChangeListener(OnStateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }

    // ---- playing

    public void play() {
        if (source == null) {
            return;
        }
        pausedAuto = false;
        // A prepared decoder is resumed directly; otherwise (no decoder, or one still preparing)
        // prepareMedia builds a new one, which drops a prepare in flight.
        if (media != null && media.isPrepared()) {
            media.doPlay();
            setState(STATE_PLAYING);
            showCover(false);
            return;
        }
        prepareMedia();
    }

    /** Plays when the view was paused by pauseAuto (or never started). */
    public void playAuto() {
        // Only a user pause (pausedAuto false) blocks the resume; in any other state, preparing
        // included, this falls through to play().
        if (currentState == STATE_PAUSE && !pausedAuto) {
            return;
        }
        play();
    }

    /** Pauses because the view went out of sight; playAuto resumes it. */
    public void pauseAuto() {
        // While preparing there is nothing to pause yet, so waitPreparing is set and onPrepared
        // will stop in STATE_PAUSE instead of playing.
        if (media != null && (currentState == STATE_PLAYING || currentState == STATE_BUFFERING)) {
            media.doPause();
            pausedAuto = true;
            setState(STATE_PAUSE);
        } else if (currentState == STATE_PREPARING) {
            waitPreparing = true;
            pausedAuto = true;
        }
    }

    public void pause() {
        // Acts only when the decoder is really playing; clearing pausedAuto keeps playAuto from
        // undoing this user pause.
        if (media != null && media.isPlaying()) {
            media.doPause();
            pausedAuto = false;
            setState(STATE_PAUSE);
        }
    }

    public boolean isPlaying() {
        return media != null && media.isPlaying();
    }

    /** Preparing was asked to hold: the video plays when play() is called again. */
    public boolean isWaitPreparing() {
        return waitPreparing;
    }

    public int getCurrentState() {
        return currentState;
    }

    public int getCurrentMode() {
        return currentMode;
    }

    /**
     * Any failure of the reflective construction falls back to a plain QjAndroidMedia. The state
     * goes to STATE_PREPARING before doPrepare, and a true return means the result comes later
     * through onPrepared or onError.
     */
    private void prepareMedia() {
        releaseMedia();
        try {
            media = (QjAndroidMedia) mediaClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            media = new QjAndroidMedia();
        }
        media.setCallback(this);
        waitPreparing = false;
        setState(STATE_PREPARING);
        // source is non-null here, because play(), the only caller, returns early without one; a
        // false return leaves the new decoder in place with the state set to error.
        if (!media.doPrepare(getContext(), source.url, source.headers, surface)) {
            setState(STATE_ERROR);
        }
    }

    public void release() {
        releaseMedia();
        waitPreparing = false;
        pausedAuto = false;
        setState(STATE_NORMAL);
        showCover(true);
    }

    /**
     * The decoder and its callback are detached on the calling thread so no late event reaches
     * this view; only the MediaPlayer release runs on a new background thread, so the caller does
     * not wait for it.
     */
    public void releaseInThread() {
        final QjAndroidMedia old = media;
        media = null;
        waitPreparing = false;
        pausedAuto = false;
        setState(STATE_NORMAL);
        showCover(true);
        if (old != null) {
            old.setCallback(null);
            new Thread(old::release, "QjQSVideoView-release").start();
        }
    }

    public void destroy() {
        // Leaving full screen first puts the view back in its original parent before everything is
        // released and the listeners are dropped.
        if (currentMode == MODE_WINDOW_FULLSCREEN) {
            quitWindowFullscreen();
        }
        release();
        playListener = null;
        clickListener = null;
        stateChangeListener = null;
        synchronized (VIEWS) {
            VIEWS.remove(this);
        }
    }

    private void releaseMedia() {
        if (media != null) {
            media.setCallback(null);
            media.release();
            media = null;
        }
    }

    /**
     * The set is copied under its lock and released outside it, so the listener calls made by
     * release() run without the lock held.
     */
    static void releaseAllViews() {
        QjQSVideoView[] views;
        synchronized (VIEWS) {
            views = VIEWS.toArray(new QjQSVideoView[0]);
        }
        for (QjQSVideoView view : views) {
            if (view != null) view.release();
        }
    }

    /** Loops the video (single play type) or plays it once (list play type). */
    public void updatePlaytypeUI(boolean singleLoop) {
        // Stored as well as applied, because onPrepared applies it to any decoder built later.
        looping = singleLoop;
        if (media != null) media.setLooping(singleLoop);
    }

    /** Takes the music stream's volume as the player's volume. */
    public void setSeekBarProgress(Context context) {
        Context ctx = context != null ? context : getContext();
        AudioManager audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) return;
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // An integer percentage, truncated: 7 of a maximum of 15 gives 700 / 15 = 46; a maximum of
        // 0 or less gives 0 instead of dividing by zero.
        seekBarProgress = max <= 0 ? 0 : current * 100 / max;
    }

    public int getSeekBarProgress() {
        return seekBarProgress;
    }

    /** The list's play state for this view: 3 plays it, VISIBLE resumes it, anything else pauses it. */
    public void handSetCurrentPlayState(int state) {
        // State 3 (STATE_BUFFERING) plays, View.VISIBLE (0) resumes only an automatic pause, and
        // any other value, such as View.GONE (8), pauses automatically.
        if (state == STATE_BUFFERING) {
            playAuto();
        } else if (state == View.VISIBLE) {
            if (pausedAuto) playAuto();
        } else {
            pauseAuto();
        }
    }

    // ---- full screen

    public boolean enterWindowFullscreen() {
        // Needs an Activity in the context chain, a current parent and a content view; if any is
        // missing it returns false and nothing is moved.
        if (currentMode == MODE_WINDOW_FULLSCREEN) return false;
        Activity activity = findActivity(getContext());
        ViewGroup parent = (ViewGroup) getParent();
        if (activity == null || parent == null) return false;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return false;
        normalParent = parent;
        // The slot is saved before the view is removed, since removing it changes the parent's
        // child indices.
        normalIndex = parent.indexOfChild(this);
        normalParams = getLayoutParams();
        parent.removeView(this);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setMode(MODE_WINDOW_FULLSCREEN);
        if (stateChangeListener != null) stateChangeListener.onEnterFull();
        return true;
    }

    /** Leaves full screen; false when the view was not full screen. */
    public boolean quitWindowFullscreen() {
        if (currentMode != MODE_WINDOW_FULLSCREEN) return false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        if (normalParent != null) {
            // The saved index is clamped to the parent's current child count: a saved index of 3
            // with only 2 children left appends the view at 2.
            normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
        }
        normalParent = null;
        normalParams = null;
        setMode(MODE_WINDOW_NORMAL);
        if (stateChangeListener != null) stateChangeListener.onQuitFull();
        return true;
    }

    /** Back leaves full screen first; true when it was used. */
    public boolean onBackPressed() {
        // The click listener hears the back press before the view leaves full screen; the result
        // is always true on this branch.
        if (currentMode == MODE_WINDOW_FULLSCREEN) {
            if (clickListener != null) clickListener.onFullBackPressed();
            return quitWindowFullscreen();
        }
        return false;
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found, and gives null once the chain
     * reaches a context that is not a wrapper.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---- state

    private void onFrameClicked() {
        // The click event and the frame click are reported first; entering full screen then ends
        // the handling, so onPlayOrPauseClick is not reported for that click.
        if (playListener != null) playListener.onEvent(EVENT_CLICK_VIEW);
        if (clickListener != null) {
            if (currentMode == MODE_WINDOW_FULLSCREEN) {
                clickListener.onFullFrameClick(this);
            } else {
                clickListener.onFrameClick(this);
            }
        }
        if (enterFullMode != 0 && currentMode == MODE_WINDOW_NORMAL) {
            enterWindowFullscreen();
            return;
        }
        if (isPlaying()) {
            pause();
        } else if (currentState == STATE_PREPARING) {
            // A click during preparing toggles the hold: the first one makes onPrepared stop in
            // pause, and a second one lets it play again.
            waitPreparing = !waitPreparing;
            pausedAuto = false;
        } else {
            play();
        }
        if (clickListener != null) {
            if (currentMode == MODE_WINDOW_FULLSCREEN) {
                clickListener.onFullPlayOrPauseClick(this);
            } else {
                clickListener.onPlayOrPauseClick(this);
            }
        }
    }

    /**
     * Both covers are always shown or hidden together.
     */
    private void showCover(boolean show) {
        coverImageView.setVisibility(show ? VISIBLE : GONE);
        defaultCoverImageView.setVisibility(show ? VISIBLE : GONE);
    }

    private void setState(int state) {
        if (currentState == state) return;
        currentState = state;
        if (playListener != null) playListener.onStatus(state);
    }

    private void setMode(int mode) {
        currentMode = mode;
        if (playListener != null) playListener.onMode(mode);
    }

    /**
     * Runs the task at once on the main thread, otherwise posts it there, so the callbacks below
     * always change state on the main thread.
     */
    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    // ---- QjAndroidMedia.Callback

    @Override
    public void onPrepared() {
        // The decoder may have been released before the posted task runs, hence the null check; on
        // a hold the covers stay visible and the state becomes STATE_PAUSE.
        runOnMain(() -> {
            if (media == null) return;
            media.setLooping(looping);
            if (waitPreparing) {
                setState(STATE_PAUSE);
                return;
            }
            media.doPlay();
            showCover(false);
            setState(STATE_PLAYING);
        });
    }

    @Override
    public void onCompletion() {
        // The decoder is kept and stays prepared, so a later play() calls doPlay on it rather than
        // preparing again.
        runOnMain(() -> {
            showCover(true);
            setState(STATE_AUTO_COMPLETE);
        });
    }

    @Override
    public void onError(int what, int extra) {
        // The failed decoder is dropped, so the next play() builds and prepares a new one.
        runOnMain(() -> {
            releaseMedia();
            showCover(true);
            setState(STATE_ERROR);
        });
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
    }

    @Override
    public void onBuffering(int percent) {
    }

    // ---- TextureView.SurfaceTextureListener

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Attaches the new surface to a decoder that began preparing before the texture existed.
        surface = new Surface(surfaceTexture);
        if (media != null) media.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The decoder is detached before the surface is released; returning true lets the
        // TextureView release the SurfaceTexture itself.
        if (media != null) media.setSurface(null);
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
