/*
 * Plays a spoken announcement built from an ordered list of clip URLs on listPlayer, while
 * filePlayer loops a background track at fixed half volume. Both players live in static fields
 * shared by all calls. play resets or creates the players, requests focus, stops whatever is
 * playing, prepares the background, raises a low volume, then starts the clip chain. Each
 * completed clip triggers the next until the list is empty, and then both players are released. A
 * failure in play is retried once after 500 ms. interruptPlayback and permanent focus loss stop
 * and release both players.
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
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.main.bean.QjSpeechAudioEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SpeechPlayer {

    public static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Null means released; play creates a new player on its next call.
     */
    public static volatile MediaPlayer listPlayer;
    public static volatile MediaPlayer filePlayer;
    // 音量
    public static int currentVolume; //当前音量
    public static int maxVolume; //当前最大音量
    /**
     * Set true only when adjustVolume has raised the device volume for this playback.
     */
    public static boolean volumeLow = false; //是否调整了音量
    /**
     * Stays -1 until adjustVolume runs for the first time.
     */
    public static int halfVolume = -1; //最大音量百分之50
    // 失败重试
    public static volatile boolean pending = false;
    /**
     * Set by interruptPlayback and read by the completion listener to stop chaining clips. Each
     * play clears it.
     */
    public static volatile boolean interrupted = false; //是否被中断
    /**
     * Limits play to a single automatic retry per fresh call.
     */
    public static int retryCount = 0; //重试次数

    /**
     * Has an empty body. It serves only as the key that pairs requestAudioFocus3 with
     * abandonAudioFocus3, so the abandon matches the same registration.
     */
    public static final AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int i) {

        }
    };

    public static MediaPlayer getFilePlayer() {
        return filePlayer;
    }

    public static MediaPlayer setFilePlayer(MediaPlayer filePlayer) {
        SpeechPlayer.filePlayer = filePlayer;
        return filePlayer;
    }

    // 播放
    public static void play(@NonNull QjSpeechAudioEntity entity, @Nullable VoicePlayListener listener, AssetFileDescriptor mD, boolean play, boolean isRetry) {
        Logger2.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A fresh call resets the counter. The retry passes true, so the count survives and a
        // second failure is not retried again.
        if (!isRetry) {
            retryCount = 0;
        }
        //播放资源检查
        if (entity == null || entity.getSpeechMergeList() == null) {
            // When there is nothing to play, the user sees a hint only while the speech files are
            // still downloading. Otherwise the call returns silently.
            if (SpeechManager.INSTANCE.isDownloading()) {
                ToastUtil.showWithGravity(QjMainApp.getContext().getResources().getString(R.string.speech_file_downloading_hint), Gravity.CENTER);
            }
            return;
        }
        // Must be cleared before the chain starts, or the completion listener would stop after the
        // first clip.
        interrupted = false;

        // Players may have been released and nulled by interruptPlayback or at the end of a
        // previous chain.
        if (listPlayer == null)
            listPlayer = new MediaPlayer();

        if (filePlayer == null)
            filePlayer = new MediaPlayer();

        //音频焦点
        requestFocus(listener, entity.getAreaCode());

        //播放器预处理
        stopPlayers(listener, entity.getAreaCode());
        try {
            // Returns the list player to the idle state so setDataSource is allowed again after
            // the stop done by stopPlayers.
            listPlayer.reset();

            // The background track is prepared asynchronously and started later, from listPlayer's
            // onPrepared callback.
            prepareFile(mD);
            adjustVolume();
            List<OsUrlEntity> mergePathUrlList = new ArrayList<>();
            // Copies the clips because playList consumes its list with remove(0). This leaves the
            // entity's own list intact for a replay.
            mergePathUrlList.addAll(entity.getSpeechMergeList());
            playList(listener, entity, mergePathUrlList);
        } catch (Exception e) {
            // Only exceptions from reset, adjustVolume or the copy reach this block, because
            // prepareFile and playList catch their own. The retry runs on the main thread after
            // 500 ms.
            if (retryCount < 1) {
                retryCount++;
                QjMainApp.runOnMainThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        retryPlay(entity, listener, mD, play, true);
                    }
                }, 500L);
            } else {
                Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                showPlayFail(e);
            }
        }
    }

    public static void retryPlay(@NonNull QjSpeechAudioEntity entity, @Nullable VoicePlayListener listener, AssetFileDescriptor mD, boolean play, boolean isRetry) {
        play(entity, listener, mD, play, isRetry);
    }

    /**
     * Prefers the speech directory path over the asset descriptor. If neither is available,
     * prepareAsync has no source and throws IllegalStateException, which onPlayError handles.
     */
    public static void prepareFile(AssetFileDescriptor mD) {
        try {
            String speechAudioPath = SpeechManager.INSTANCE.getSpeechDirectory();
            filePlayer.reset();
            filePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            if (!TextUtils.isEmpty(speechAudioPath)) {
                filePlayer.setDataSource(speechAudioPath);
            } else if (mD != null) {
                filePlayer.setDataSource(mD.getFileDescriptor(), mD.getStartOffset(), mD.getLength());
            }
            filePlayer.prepareAsync();
            filePlayer.setLooping(true);

            // 50 × 0.01 gives 0.5 on each channel, so the background always plays at half its
            // stream volume.
            float fixedDegree = 50;
            float toLeft = fixedDegree * 0.01f;
            float toRight = fixedDegree * 0.01f;

            filePlayer.setVolume(toLeft, toRight);
        } catch (IOException e) {
            onPlayError(e);
        } catch (IllegalArgumentException e) {
            onPlayError(e);
        } catch (IllegalStateException e) {
            onPlayError(e);
        } catch (SecurityException e) {
            onPlayError(e);
        } catch (Exception e) {
            onPlayError(e);
        }
    }

    /**
     * Nulling filePlayer makes onPrepared skip the background track, and the next play creates a
     * new player.
     */
    public static void onPlayError(@Nullable Exception e) {
        filePlayer = null;
        if (e != null) {
            Logger2.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Removes the head of the list, so the list shrinks by one per clip. Listeners are registered
     * again for each clip so that they capture that clip. An empty list makes remove(0) throw; the
     * catch only prints it, and nothing plays.
     */
    public static void playList(VoicePlayListener listener, QjSpeechAudioEntity entity, List<OsUrlEntity> list) {
        try {
            final OsUrlEntity url = list.remove(0);

            listPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Takes transient focus through the legacy API at the moment each clip
                    // actually starts. This is in addition to the focus request made by play.
                    requestAudioFocus3(QjMainApp.getContext());
                    mp.start();
                    // The background starts with the first clip. On later clips, calling start on
                    // the already playing looped track keeps it running.
                    if (getFilePlayer() != null) {
                        getFilePlayer().start();
                    }
                    if (listener != null && url != null)
                        listener.onPlayStart(mp, url.type, entity.getAreaCode());
                }
            });

            listPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + what + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                    ToastUtil.showWithGravity(StringDecoder.decode(new byte[]{}, new byte[]{}), Gravity.CENTER);

                    cleanupSpeech();

                    if (listener != null) listener.onPlayError(mp, what, extra);
                    // Returning false makes MediaPlayer also call the completion listener, which
                    // then either plays the next clip or releases both players.
                    return false;
                }
            });

            listPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Reset is required before playNext can set a new data source on the same
                    // player.
                    if (list != null && list.size() > 0 && !interrupted) {
                        mp.reset();
                        playNext(listener, entity, list);
                    } else {
                        try {
                            // This path runs after the last clip or after an interruption. The
                            // listener is told playback ended normally, then both players are
                            // released and nulled so the next play starts fresh.
                            mp.reset();

                            if (listener != null) {
                                listener.onPlayEnd(mp, entity.getAreaCode(), true);
                            }
                            cleanupSpeech();

                            if (getListPlayer() != null) {
                                getListPlayer().release();
                                setListPlayer(null);
                            }

                            if (getFilePlayer() != null) {
                                getFilePlayer().release();
                                setFilePlayer(null);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            });
            listPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // A null entry prepares nothing, so the chain stops here with no further callbacks.
            if (url != null) {
                listPlayer.setDataSource(url.url);
                listPlayer.prepareAsync();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static MediaPlayer getListPlayer() {
        return listPlayer;
    }

    public static MediaPlayer setListPlayer(MediaPlayer listPlayer) {
        SpeechPlayer.listPlayer = listPlayer;
        return listPlayer;
    }

    public static void playNext(VoicePlayListener listener, QjSpeechAudioEntity entity, List<OsUrlEntity> list) {
        playList(listener, entity, list);
    }

    public static void cleanupSpeech() {
        abandonFocus();
    }

    public static void interruptPlayback(@Nullable VoicePlayListener listener, String areaCode) {
        // Setting the flag first keeps any completion callback that is still pending from chaining
        // the next clip.
        interrupted = true;
        stopPlayers(listener, areaCode);
        if (listPlayer != null) {
            listPlayer.release();
            listPlayer = null;
        }
        if (filePlayer != null) {
            filePlayer.release();
            filePlayer = null;
        }
        if (listener != null) {
            // listPlayer has already been nulled above, so the listener always receives a null
            // player and false here.
            listener.onPlayEnd(listPlayer, areaCode, false);
        }
    }

    /**
     * Example: max 15 gives half 7 and a threshold of 4.5. A current volume of 4 is raised to 7,
     * while 5 is left unchanged.
     */
    public static void adjustVolume() {
        volumeLow = false;
        currentVolume = ScreenUtils2.getCurrentVolume(QjMainApp.getContext());
        maxVolume = ScreenUtils2.getMaxVolume(QjMainApp.getContext());
        halfVolume = (int) (maxVolume * 0.5f);
        Logger2.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentVolume + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxVolume + StringDecoder.decode(new byte[]{}, new byte[]{}) + halfVolume);
        if (currentVolume < maxVolume * 0.3f) {
            volumeLow = true;
            ScreenUtils2.setVolume(QjMainApp.getContext(), halfVolume);
        }
    }

    public static void requestFocus(VoicePlayListener listener, String areaCode) {
        AudioManager am = (AudioManager) QjMainApp.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        AudioAttributesCompat audioAttributes = new AudioAttributesCompat.Builder()
                .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
                .build();
        // Requests permanent gain with media attributes, and routes focus changes to onFocusChange
        // along with the caller's listener and area code.
        AudioFocusRequestCompat focusRequest = new AudioFocusRequestCompat
                .Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
                .setAudioAttributes(audioAttributes)
                .setOnAudioFocusChangeListener(focusChange -> onFocusChange(listener, areaCode, focusChange))
                .build();
        AudioManagerCompat.requestAudioFocus(am, focusRequest);
    }

    public static void onFocusChange(VoicePlayListener listener, String areaCode, int focusChange) {
        // Only permanent loss while a clip is playing interrupts playback. Transient losses are
        // ignored.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            if (listPlayer != null) {
                if (listPlayer.isPlaying()) {
                    interruptPlayback(listener, areaCode);
                }
            }

        }
    }

    public static boolean isPlaying() {
        return listPlayer != null && listPlayer.isPlaying();
    }

    //停止当前播放
    public static void stopPlayers(@Nullable VoicePlayListener listener, String areaCode) {
        // The listener is notified before anything stops. The background track is stopped, with
        // its own callback, only when it is playing, while the list player is stopped whenever it
        // exists.
        if (listener != null) listener.onStopPlay();

        abandonFocus();

        if (filePlayer != null && filePlayer.isPlaying()) {
            if (listener != null) listener.onBackgroundStop(filePlayer, areaCode);
            filePlayer.stop();
        }
        if (listPlayer != null)
            listPlayer.stop();
    }

    public static void showPlayFail(@Nullable Exception e) {
        // Shows the generic failure hint from resources and logs the exception message when one is
        // given.
        ToastUtil.showWithGravity(QjMainApp.getContext().getResources().getString(R.string.speech_play_fail_hint), Gravity.CENTER);
        if (e != null) {
            Logger2.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }

    public static void abandonFocus() {
        Logger2.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        abandonAudioFocus3(QjMainApp.getContext());
    }

    public static void abandonAudioFocus3(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Releases the transient focus taken in requestAudioFocus3, which registered with the same
        // listener object.
        am.abandonAudioFocus(audioFocusListener);
    }

    public static void requestAudioFocus3(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        am.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }
}
