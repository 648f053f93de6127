/*
 * Holds a process-wide NotificationManager and NotificationCompat.Builder and, on Android O and
 * later, a high-importance channel, all set up by init. The singleton is created lazily through
 * the holder-class idiom. Its fields stay null until init receives a non-null context, and calling
 * init again replaces the builder.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.changan.sky.R;

public class NotificationHelper {
    public int notificationId = 6540;
    public static String DEFAULT_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final String channelId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public Context context = null;
    public NotificationManager notificationManager = null;
    public NotificationCompat.Builder builder = null;
    public RemoteViews remoteViews = null;

    /**
     * The holder class is loaded, and the instance built, only on the first getInstance call; JVM
     * class initialization ensures only one instance is created.
     */
    public static class SingletonHolder {
        public static NotificationHelper instance = new NotificationHelper();
    }
    public static NotificationHelper getInstance() {
        return SingletonHolder.instance;
    }


    public void init(Context context) {
        if(context == null) return;
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // On O and later the channel id is set on this builder further down.
        builder = new NotificationCompat.Builder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26, so older devices skip this block and rely on the
            // builder alone.
            NotificationChannel channel = new NotificationChannel(channelId, StringDecoder.decode(new byte[]{}, new byte[]{}), NotificationManager.IMPORTANCE_HIGH);
            channel.setLightColor(context.getColor(R.color.color_FFB000));
            channel.enableLights(true);
            channel.enableVibration(true);
            // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            // Creating a channel with an id that already exists updates it instead of adding a
            // duplicate, so repeated init calls leave one channel.
            if (notificationManager != null) notificationManager.createNotificationChannel(channel);
            builder.setChannelId(channelId);
        }
    }
}
