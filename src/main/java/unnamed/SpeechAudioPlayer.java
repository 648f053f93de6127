/*
 * Plays a speech message made of several URL segments one after another on a shared MediaPlayer,
 * with a looping background effect track on a second player at half volume. playSpeech resets
 * state, requests audio focus, stops anything playing, prepares the effect and hands a copy of the
 * segment list to prepareAndPlay. prepareAndPlay pops one segment and prepares it asynchronously.
 * On completion it calls itself again through playNext until the list is empty or userStopped is
 * set. All state is static and shared: the two players, the stop flag, the retry count and an
 * optional PlaybackHandler told of start and end. The players are released and nulled when a
 * message finishes, on permanent focus loss and in releaseAll, and playSpeech recreates them
 * lazily.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.AudioAttributesCompat;
import androidx.media.AudioFocusRequestCompat;
import androidx.media.AudioManagerCompat;

import com.changan.sky.R;
import com.jalriria.ossservice.data.OsUrlEntity;
import com.pridenor.main.app.QjMainApp;
import com.pridenor.main.modules.desktoptools.voice.bean.QjSpeechAudioEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SpeechAudioPlayer {

    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Shared player for the speech segments; it is null until playSpeech creates it, and null
     * again after a message finishes or is interrupted.
     */
    public volatile static MediaPlayer speechPlayer;
    /**
     * Looping background-track player; handleEffectError sets it to null on any preparation
     * failure, and the null checks before start then skip it.
     */
    public static volatile MediaPlayer effectPlayer;

    public volatile static boolean playing = false;
    /**
     * Set by interruptPlayback and cleared by each playSpeech; a finished segment advances to the
     * next only while it is false.
     */
    public volatile static boolean userStopped = false;

    /**
     * Optional observer told onPlayStart when a segment starts and onPlayEnd when a message ends,
     * fails or is interrupted; releaseAll also calls its release.
     */
    public static PlaybackHandler playbackHandler;
    /**
     * Static retry counter that survives the scheduled retry, so each fresh playSpeech call gets
     * at most one retry.
     */
    public static int retryCount = 0;

    /**
     * The same listener object is passed to requestFocus and abandonAudioFocus2, so the abandon
     * call matches the request made through requestFocus.
     */
    public static final AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {

        }
    };

    public static MediaPlayer getEffectPlayer() {
        return effectPlayer;
    }

    public static MediaPlayer setEffectPlayer(MediaPlayer effectPlayer) {
        SpeechAudioPlayer.effectPlayer = effectPlayer;
        return effectPlayer;
    }

    public static PlaybackHandler getPlaybackHandler() {
        return playbackHandler;
    }

    public static void stopSpeechFocus() {
        SpeechAudioPlayer.logAndAbandonFocus();
    }

    public static void playNext(VoicePlayListener listener, QjSpeechAudioEntity speechAudioEntity, List<OsUrlEntity> speechAudioList) {
        // Passes the same shrinking list on, so each call plays the next remaining segment.
        SpeechAudioPlayer.prepareAndPlay(listener, speechAudioEntity, speechAudioList);
    }

    public static MediaPlayer getSpeechPlayer() {
        return speechPlayer;
    }

    public static MediaPlayer setSpeechPlayer(MediaPlayer speechPlayer) {
        SpeechAudioPlayer.speechPlayer = speechPlayer;
        return speechPlayer;
    }

    public static boolean isSpeechPlaying() {
        return speechPlayer != null && speechPlayer.isPlaying();
    }

    public static void onFocusChange(@Nullable VoicePlayListener listener, String AREA_CODE, int focusChange) {
        // Only a permanent focus loss is handled, and only while speech is playing; transient
        // losses and gains leave playback alone.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
                if (speechPlayer != null && speechPlayer.isPlaying()) {
                    SpeechAudioPlayer.interruptPlayback(listener, AREA_CODE);
                }
                break;
        }
    }

    public static void playSpeech(@NonNull QjSpeechAudioEntity speechAudioEntity,
                                  @Nullable VoicePlayListener listener,
                                  AssetFileDescriptor keepAliveAssetFd,
                                  boolean isTextInput,
                                  final boolean isRetry) {

        Logger2.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A fresh request starts with zero retries; a retry keeps the count, so the catch below
        // allows only one.
        if (!isRetry) {
            SpeechAudioPlayer.retryCount = 0;
        }
        // Cleared so the completion listener can advance through segments again after an earlier
        // interrupt.
        SpeechAudioPlayer.userStopped = false;
        // The players may have been released and nulled by the previous message, so they are
        // recreated here.
        if (SpeechAudioPlayer.speechPlayer == null) {
            SpeechAudioPlayer.speechPlayer = new MediaPlayer();
        }
        if (SpeechAudioPlayer.effectPlayer == null) {
            SpeechAudioPlayer.effectPlayer = new MediaPlayer();
        }
        // Long-term focus is requested before stopAllPlayback, which abandons only the focus held
        // under focusListener.
        SpeechAudioPlayer.requestAudioFocus2(listener, speechAudioEntity.areaCode);
        stopAllPlayback(listener, speechAudioEntity.areaCode);
        try {
            // reset returns the speech player to its idle state so a new data source can be set.
            speechPlayer.reset();
            SpeechAudioPlayer.prepareEffect(keepAliveAssetFd);
            // Copying the merge list lets prepareAndPlay remove segments without changing the
            // entity's list; a null merge list makes addAll throw into the catch below.
            List<OsUrlEntity> mTempList = new ArrayList<>();
            mTempList.addAll(speechAudioEntity.speechMergeList);
            SpeechAudioPlayer.prepareAndPlay(listener, speechAudioEntity, mTempList);
        } catch (final Exception e) {
            // Trace: a first failure with retryCount 0 sets it to 1 and retries after 500 ms with
            // isRetry true; if that also fails, 1 < 1 is false, so the event is logged and the
            // failure toast shown.
            if (SpeechAudioPlayer.retryCount < 1) {
                SpeechAudioPlayer.retryCount += 1;
                QjMainApp.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SpeechAudioPlayer.playSpeechRetry(speechAudioEntity, listener, keepAliveAssetFd, isTextInput, true);
                    }
                }, 500);
            } else {
                Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                showPlayFailure(e);
            }
        }
    }

    public static void prepareEffect(AssetFileDescriptor overlaySoundsAudioFd) {
        try {
            // A non-empty value from SpeechServiceHelper takes priority over the asset descriptor
            // as the effect source; when both are missing no source is set, and prepareAsync
            // throws into the catch.
            String dataSource = SpeechServiceHelper.INSTANCE.getVersion();
            effectPlayer.reset();
            effectPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            if (!TextUtils.isEmpty(dataSource)) {
                effectPlayer.setDataSource(dataSource);
            } else if (overlaySoundsAudioFd != null) {
                // The descriptor's offset and length select the sound's bytes inside the asset
                // file.
                effectPlayer.setDataSource(overlaySoundsAudioFd.getFileDescriptor(), overlaySoundsAudioFd.getStartOffset(), overlaySoundsAudioFd.getLength());
            }
            // Preparation is asynchronous, and the effect is started from the speech player's
            // onPrepared rather than from its own preparation callback.
            effectPlayer.prepareAsync();
            effectPlayer.setLooping(true);
            effectPlayer.setVolume(0.5f, 0.5f);
        } catch (IOException e) {
            // Every failure path goes through handleEffectError, which nulls effectPlayer so the
            // speech can still play without the effect.
            handleEffectError(e);
        } catch (IllegalArgumentException e) {
            handleEffectError(e);
        } catch (IllegalStateException e) {
            handleEffectError(e);
        } catch (SecurityException e) {
            handleEffectError(e);
        } catch (Exception e) {
            handleEffectError(e);
        }
    }

    public static void prepareAndPlay(final VoicePlayListener listener, final QjSpeechAudioEntity speechAudioEntity, final List<OsUrlEntity> speechAudioList) {
        try {
            // Takes the head segment off the list; an empty list throws here, the catch only
            // prints it, and nothing plays or calls back.
            final OsUrlEntity cacheSpeechUrlEntity = speechAudioList.remove(0);
            // Listeners are set again for every segment because each closure captures this
            // segment, the entity and the shared remaining list.
            speechPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // Transient focus is requested through focusListener just before each segment
                    // starts.
                    SpeechAudioPlayer.requestFocus(QjMainApp.getContext());
                    mediaPlayer.start();
                    if (SpeechAudioPlayer.getEffectPlayer() != null) {
                        SpeechAudioPlayer.getEffectPlayer().start();
                    }
                    if (SpeechAudioPlayer.getPlaybackHandler() != null) {
                        SpeechAudioPlayer.getPlaybackHandler().onPlayStart();
                    }

                    // The listener receives the started segment's type together with the message's
                    // area code.
                    if (listener != null && cacheSpeechUrlEntity != null) {
                        listener.onPlayStart(mediaPlayer, cacheSpeechUrlEntity.type, speechAudioEntity.areaCode);
                    }
                }
            });
            MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    // The two error codes from MediaPlayer are appended to the logged event text.
                    Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            (StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i1));
                    ToastUtil.showWithGravity(StringDecoder.decode(new byte[]{}, new byte[]{}), Gravity.CENTER);

                    SpeechAudioPlayer.stopSpeechFocus();
                    if (listener != null) {
                        listener.onPlayError(mediaPlayer, i, i1);
                    }
                    if (SpeechAudioPlayer.getPlaybackHandler() != null) {
                        SpeechAudioPlayer.getPlaybackHandler().onPlayEnd();
                    }
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener for this failure.
                    return true;
                }
            };
            speechPlayer.setOnErrorListener(onErrorListener);
            MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    Logger2.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // Example: with three segments, two remain after the first is taken, so two
                    // completions advance and the third completion reaches the else branch.
                    if (speechAudioList != null && speechAudioList.size() > 0 && !SpeechAudioPlayer.userStopped) {
                        mediaPlayer.reset();
                        SpeechAudioPlayer.playNext(listener, speechAudioEntity, speechAudioList);
                    } else {
                        try {
                            // At the end of the message the player is reset, the listener is told
                            // of a finished message, focus is abandoned, both players are released
                            // and nulled, and then the handler is told; any exception in this
                            // sequence is swallowed.
                            mediaPlayer.reset();
                            if (listener != null) {
                                listener.onPlayComplete(mediaPlayer, speechAudioEntity.areaCode, true);
                            }
                            stopSpeechFocus();
                            if (SpeechAudioPlayer.getSpeechPlayer() != null) {
                                SpeechAudioPlayer.getSpeechPlayer().release();
                                SpeechAudioPlayer.setSpeechPlayer(null);
                            }
                            if (SpeechAudioPlayer.getEffectPlayer() != null) {
                                SpeechAudioPlayer.getEffectPlayer().release();
                                SpeechAudioPlayer.setEffectPlayer(null);
                            }
                            if (SpeechAudioPlayer.getPlaybackHandler() != null) {
                                SpeechAudioPlayer.getPlaybackHandler().onPlayEnd();
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            };
            speechPlayer.setOnCompletionListener(onCompletionListener);

            speechPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            // A null segment sets no data source, so nothing is prepared and no callback fires for
            // it.
            if (cacheSpeechUrlEntity != null) {
                speechPlayer.setDataSource(cacheSpeechUrlEntity.url);
                speechPlayer.prepareAsync();
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    public static void playSpeechRetry(@NonNull QjSpeechAudioEntity speechAudioEntity, @Nullable VoicePlayListener listener, AssetFileDescriptor keepAliveAssetFd, boolean isTextInput, boolean isRetry) {
        playSpeech(speechAudioEntity, listener, keepAliveAssetFd, isTextInput, isRetry);
    }

    public static void requestAudioFocus2(VoicePlayListener listener, String AREA_CODE) {
        AudioManager audioManager = (AudioManager) QjMainApp.getContext().getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Requests long-term media focus; changes are routed to onFocusChange together with this
        // call's listener and area code.
        AudioFocusRequestCompat audioFocusRequestCompat = new AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
                .setAudioAttributes(new AudioAttributesCompat.Builder().setUsage(AudioAttributesCompat.USAGE_MEDIA).setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC).build())
                .setOnAudioFocusChangeListener(focusChange -> SpeechAudioPlayer.onFocusChange(listener, AREA_CODE, focusChange))
                .build();
        AudioManagerCompat.requestAudioFocus(audioManager, audioFocusRequestCompat);
    }

    public static void releaseAll() {
        // Releases the handler and stops and releases both players; the next playSpeech then
        // creates fresh players.
        if (SpeechAudioPlayer.playbackHandler != null) {
            playbackHandler.release();
        }

        if (speechPlayer != null) {
            speechPlayer.stop();
            speechPlayer.release();
            speechPlayer = null;
        }
        if (effectPlayer != null) {
            effectPlayer.stop();
            effectPlayer.release();
            effectPlayer = null;
        }
    }

    public static void handleEffectError(@Nullable Exception e) {
        // Dropping the reference makes later null checks treat the effect as absent.
        effectPlayer = null;
        if (e != null) {
            Logger2.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }

    public static void stopAllPlayback(@Nullable VoicePlayListener listener, String AREA_CODE) {
        // Notifies the listener, abandons focus, stops the effect only while it plays (telling the
        // listener first), and then stops the speech player whatever its state.
        if (listener != null) {
            listener.onStopAll();
        }
        SpeechAudioPlayer.stopSpeechFocus();
        if (effectPlayer != null && effectPlayer.isPlaying()) {
            if (listener != null) {
                listener.onEffectStop(effectPlayer, AREA_CODE);
            }
            effectPlayer.stop();
        }
        if (speechPlayer != null) {
            speechPlayer.stop();
        }
    }

    public static void logAndAbandonFocus() {
        Logger2.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        SpeechAudioPlayer.abandonAudioFocus2(QjMainApp.getContext());
    }

    public static void abandonAudioFocus2(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // abandonAudioFocus matches by listener, so this releases the request made with
        // focusListener in requestFocus.
        audioManager.abandonAudioFocus(focusListener);
    }

    public static void setPlaybackHandler(PlaybackHandler playbackHandler) {
        SpeechAudioPlayer.playbackHandler = playbackHandler;
    }

    public static void showPlayFailure(@Nullable Exception e) {
        // Shows the generic play-failure string as a centered toast, then logs the exception
        // message when there is one.
        ToastUtil.showWithGravity(QjMainApp.getContext().getResources().getString(R.string.xt_speech_play_fail_hint),
                Gravity.CENTER);
        if (e != null) {
            Logger2.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }

    public static void requestFocus(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Transient gain on the music stream, keyed by focusListener.
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static void interruptPlayback(@Nullable VoicePlayListener listener, String AREA_CODE) {
        // Setting userStopped first keeps any completion callback from advancing to another
        // segment.
        SpeechAudioPlayer.userStopped = true;
        stopAllPlayback(listener, AREA_CODE);
        if (speechPlayer != null) {
            speechPlayer.release();
            speechPlayer = null;
        }
        if (effectPlayer != null) {
            effectPlayer.release();
            effectPlayer = null;
        }
        if (playbackHandler != null) {
            playbackHandler.onPlayEnd();
        }
        if (listener != null) {
            // speechPlayer was just set to null, so the listener receives null as the player, with
            // false marking an interrupted message, whereas normal completion passes true.
            listener.onPlayComplete(speechPlayer, AREA_CODE, false);
        }
    }
}
