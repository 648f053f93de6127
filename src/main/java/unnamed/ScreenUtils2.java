package unnamed;

import android.content.Context;
import android.media.AudioManager;

/**
 * The music stream's volume, read and set for the speech players and the video controls. The speech players also
 * call these under other names (getScreenWidth: the current volume, getScreenHeight: the maximum,
 * setContentOffset: set the volume); they hand over to the volume methods.
 */
public final class ScreenUtils2 {

    private ScreenUtils2() {
    }

    private static AudioManager audio(Context context) {
        if (context == null) {
            return null;
        }
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /** the music stream's current volume (0 when there is no audio service) */
    public static int getVolume(Context context) {
        AudioManager manager = audio(context);
        return manager == null ? 0 : manager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public static int getCurrentVolume(Context context) {
        return getVolume(context);
    }

    public static int getMaxVolume(Context context) {
        AudioManager manager = audio(context);
        return manager == null ? 0 : manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /** sets the music stream's volume, kept between 0 and the maximum */
    public static void setVolume(Context context, int volume) {
        AudioManager manager = audio(context);
        if (manager == null) {
            return;
        }
        int max = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int value = Math.max(0, Math.min(volume, max));
        manager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);
    }

    public static int getScreenWidth(Context context) {
        return getCurrentVolume(context);
    }

    public static int getScreenHeight(Context context) {
        return getMaxVolume(context);
    }

    public static void setContentOffset(Context context, int volume) {
        setVolume(context, volume);
    }
}
