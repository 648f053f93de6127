package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.pridenor.weather.main.bean.QjSpeechAudioEntity;

/**
 * The weather speech engine behind the voice play services (day, month and the home's): plays a city's speech
 * segments over the background music (SpeechPlayer) and stops it, telling the listener.
 */
public final class VoicePlayer {

    private static volatile VoicePlayer instance;

    private VoicePlayer() {
    }

    public static VoicePlayer getInstance() {
        if (instance == null) {
            synchronized (VoicePlayer.class) {
                if (instance == null) {
                    instance = new VoicePlayer();
                }
            }
        }
        return instance;
    }

    /**
     * Plays the entity's speech. The background music is the one kept in the speech directory (its asset name is
     * not known here); play says whether playing starts at once.
     */
    public void play(Context context, QjSpeechAudioEntity entity, @Nullable VoicePlayListener listener, boolean play) {
        SpeechPlayer.play(entity, listener, null, play, false);
    }

    /** stops the city's speech and its music; the listener hears the end (not completed) */
    public void stop(@Nullable VoicePlayListener listener, String areaCode) {
        SpeechPlayer.interruptPlayback(listener, areaCode);
    }
}
