/*
 * Reads and sets the music stream volume through an AudioManager that is looked up from the
 * context by a decoded service name.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public class VolumeUtils {
    public static void setMusicVolume(Context context, int volume) {
        AudioManager audioManager = (AudioManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A volume above the stream maximum is ignored without error. Flags of 0 request no volume
        // panel or sound with the change.
        if (audioManager != null && volume <= getMaxMusicVolume(context)) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        }
    }

    public static int getMusicVolume(Context context) {
        if (context == null) {
            return 0;
        }

        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A null context, a missing service or any exception all yield 0.
            return audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int getMaxMusicVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Falls back to 15 when the service lookup returns null.
        return audioManager != null ? audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) : 15;
    }
}
