/*
 * Shows download notifications. The constructor takes context and file name from Builder, gets the
 * system notification manager and prepares one shared Notification.Builder, creating a
 * low-importance channel on Android O and later. startDownload posts a tappable notification whose
 * tap starts TsDownIntentService with the url, updateProgress redraws with a progress bar and size
 * text, and showDownloadComplete switches the tap to an intent carrying the file path. Every
 * method changes that one builder, so settings from earlier calls carry into later notifications.
 */
package com.zalrilor.libary.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.changan.sky.R;

import unnamed.SizeFormatter;

public class DownloadNotifier {
    public int progressId = 2345;
    /**
     * Static, so all instances share it; nextNotificationId returns the current value and then
     * adds one, giving 2000 on the first call and 2001 on the next.
     */
    public static int notificationIdCounter = 2000;
    public Context context;
    public NotificationManager notificationManager = null;
    public Notification.Builder builder = null;
    public String fileName;
    public String appName;

    public DownloadNotifier(Builder builder) {
        context = builder.context;
        appName = Builder.getAppName(builder);
        fileName = Builder.getFileName(builder);
        // initNotification reads fileName for the title, so it must run after fileName is assigned
        // above.
        initNotification(context);
    }

    public static int nextNotificationId() {
        return notificationIdCounter++;
    }

    public void initNotification(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        builder = new Notification.Builder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "2000";
            String channelDescription = "";
            int importance = NotificationManager.IMPORTANCE_LOW;
            // Creating a channel whose id already exists updates that channel instead of adding
            // one, so each new instance reuses channel "2000".
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelDescription, importance);
            // Lights are disabled just below, so this light color does not show.
            notificationChannel.setLightColor(context.getColor(R.color.color_FFB000));
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(channelId);
        }
        // PRIORITY_MAX only matters before Android O; from O on the channel's low importance
        // decides. The "" + fileName concatenation turns a null name into the text "null".
        builder.setSmallIcon(R.mipmap.ts_weather_app_logo)
                .setContentTitle("" + fileName)
                .setPriority(Notification.PRIORITY_MAX)
                .setOngoing(true)
                .setAutoCancel(false);
    }

    public void startDownload(int notificationId, String url) {
        if (builder == null) {
            return;
        }
        if (notificationManager == null) {
            return;
        }
        if (context == null) {
            return;
        }
        // Clears any notification under the given id; the new one is posted under a fresh id from
        // nextNotificationId, not under notificationId.
        notificationManager.cancel(notificationId);
        Intent downIntent = new Intent(context, TsDownIntentService.class);
        downIntent.setAction("ACTION_DOWNLOAD");
        downIntent.putExtra("EXTRA_URL", url);
        downIntent.putExtra("EXTRA_FILE_NAME", fileName);
        // notificationId doubles as the request code; with FLAG_UPDATE_CURRENT a later call with
        // the same code and an equal intent replaces the extras of the existing PendingIntent.
        PendingIntent activity = PendingIntent.getService(context, notificationId, downIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(activity)
                .setContentText("")
                .setOngoing(false)
                .setAutoCancel(true);
        notificationManager.notify(nextNotificationId(), builder.build());
    }

    public void updateProgress(int notificationId, int max, int progress) {
        if (builder == null) {
            return;
        }
        if (notificationManager == null) {
            return;
        }
        // Determinate bar: for example max 1000 and progress 250 draw a quarter-filled bar, and
        // the text shows both values through SizeFormatter separated by a slash.
        builder.setProgress(max, progress, false)
                .setContentText(SizeFormatter.format(progress) + "/" + SizeFormatter.format(max));
        // Reposting under the same id replaces the earlier notification in place instead of adding
        // a new one.
        notificationManager.notify(notificationId, builder.build());
    }

    public void showDownloadComplete(int notificationId, String path) {
        if (builder == null) {
            return;
        }
        if (notificationManager == null) {
            return;
        }
        if (context == null) {
            return;
        }
        // This first post uses the builder as earlier calls left it, including any progress bar;
        // the second post below shows the completed state with the install tap.
        notificationManager.notify(notificationId, builder.build());
        // This intent has no action and carries only EXTRA_PATH, which sets it apart from the
        // ACTION_DOWNLOAD intent in startDownload.
        Intent installIntent = new Intent(context, TsDownIntentService.class);
        installIntent.putExtra("EXTRA_PATH", path);
        PendingIntent activity = PendingIntent.getService(context, notificationId, installIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(activity)
                .setContentText("下载完成， 请点击安装")
                .setOngoing(false)
                .setAutoCancel(true);
        notificationManager.notify(notificationId, builder.build());
    }

    /**
     * Collects context and file name; build hands itself to the DownloadNotifier constructor,
     * which reads these fields once.
     */
    public static class Builder {
        public final Context context;
        public String fileName;
        public String appName;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        /**
         * Static accessors read by the DownloadNotifier constructor; appName has no setter, so it
         * stays null unless the public field is set directly.
         */
        public static String getAppName(Builder builder) {
            return builder.appName;
        }

        public static String getFileName(Builder builder) {
            return builder.fileName;
        }

        public DownloadNotifier build() {
            return new DownloadNotifier(this);
        }
    }
}
