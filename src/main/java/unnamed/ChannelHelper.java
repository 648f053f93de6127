package unnamed;

import android.content.Context;

/**
 * The app's channel as the start-up reads it (AppInitializer): the channel the APK carries
 * ({@link ChannelReader#readChannel(Context)}); empty when the APK carries none.
 */
public class ChannelHelper {

    private ChannelHelper() {
    }

    public static String readChannel(Context context) {
        try {
            String channel = ChannelReader.readChannel(context);
            return channel == null ? "" : channel;
        } catch (Exception e) {
            return "";
        }
    }
}
