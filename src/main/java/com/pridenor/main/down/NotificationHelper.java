/*
 * Builds and updates one notification for one downloading file. The constructor copies the context
 * and file name from a Builder and immediately creates the manager and builder, plus a
 * low-importance channel on Android O and later. Progress updates and the completed notification
 * reuse the same Notification.Builder under the id the caller supplies. The failure path cancels
 * that id and posts under a freshly allocated one. Both final notifications attach a PendingIntent
 * that starts QjDownIntentService when tapped.
 */
package com.pridenor.main.down;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.changan.sky.R;

import unnamed.ByteFormatter;
import unnamed.StringDecoder;

public class NotificationHelper {

    public final int notificationId = 2345;
    public NotificationManager notificationManager = null;
    public Notification.Builder notificationBuilder = null;
    /**
     * A static counter shared by every helper; each allocateId call returns the current value and
     * then increments it, so ids run 2000, 2001, 2002 and so on within a process.
     */
    public static int nextNotificationId = 2000;
    public final Context context;
    public final String tag;
    public final String fileName;

    public static int allocateId() {
        return nextNotificationId++;
    }

    /**
     * 下载失败的通知
     *
     * @param notificationId
     * @param url
     */
    public void showFailedNotification(int notificationId, String url) {
        if (null == notificationBuilder) {
            return;
        }
        if (null == notificationManager) {
            return;
        }
        if (null == context) {
            return;
        }
        // Removes the ongoing progress notification before the failure notice is posted under a
        // different id.
        notificationManager.cancel(notificationId);
        Intent restartIntent = new Intent(context, QjDownIntentService.class);
        restartIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        restartIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        restartIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName);
        // The request code is the notification id, and FLAG_UPDATE_CURRENT replaces the extras of
        // a matching existing PendingIntent, so the tap intent carries the latest url and file
        // name.
        PendingIntent pendingIntent = PendingIntent.getService(context, notificationId, restartIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent)
                .setContentText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setOngoing(false)
                .setAutoCancel(true);

        // Posted under a newly allocated id, not under the notificationId parameter that was just
        // cancelled.
        notificationManager.notify(allocateId(), notificationBuilder.build());
    }

    /**
     * 下载完成的通知
     *
     * @param notificationId
     * @param file
     */
    public void showCompletedNotification(int notificationId, String file) {
        if (null == notificationBuilder) {
            return;
        }
        if (null == notificationManager) {
            return;
        }
        if (null == context) {
            return;
        }
        // Posts the builder as it stands, then posts again under the same id after setting the tap
        // intent and text; the second notify replaces the first.
        notificationManager.notify(notificationId, notificationBuilder.build());
        Intent intent = new Intent(context, QjDownIntentService.class);
        // This intent carries only a path extra and no action, so onHandleIntent takes its
        // open-file branch because the action is null.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), file);
        PendingIntent pendingIntent = PendingIntent.getService(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent)
                .setContentText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setOngoing(false)
                .setAutoCancel(true);

        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * 初始化通知
     *
     * @param context
     */
    public void initNotification(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        notificationBuilder = new Notification.Builder(context);
        // Notification channels exist only from API 26, and there the builder must carry the
        // channel id for the notification to be shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel = new NotificationChannel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), NotificationManager.IMPORTANCE_LOW);
            channel.setLightColor(context.getColor(R.color.color_FFB000));
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(channel);
            notificationBuilder.setChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Starts as ongoing and not auto-cancelled so it persists during the download; both final
        // methods switch it to non-ongoing and auto-cancel.
        notificationBuilder
                .setSmallIcon(R.mipmap.xt_app_logo)
                .setContentTitle(StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName)
                .setPriority(Notification.PRIORITY_MAX)
                .setOngoing(true)
                .setAutoCancel(false);
    }

    /**
     * 更新进度
     *
     * @param notificationId
     * @param total
     * @param current
     */
    public void updateProgress(int notificationId, int total, int current) {
        if (null == notificationBuilder) {
            return;
        }
        if (null == notificationManager) {
            return;
        }
        // setProgress takes the maximum first; for example, total 1000 and current 250 give a
        // quarter-full bar, and the text joins both values formatted by ByteFormatter.
        notificationBuilder.setProgress(total, current, false)
                .setContentText(ByteFormatter.format(current) + StringDecoder.decode(new byte[]{}, new byte[]{}) + ByteFormatter.format(total));
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Fields must be assigned before initNotification runs, because it reads fileName for the
     * title.
     */
    public NotificationHelper(Builder builder) {
        this.context = builder.context;
        this.tag = builder.tag;
        this.fileName = builder.fileName;
        initNotification(this.context);
    }

    public static class Builder {
        public final Context context;
        public String tag;
        public String fileName;

        public Builder(Context context) {
            this.context = context;
        }


        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public NotificationHelper build() {
            return new NotificationHelper(this);
        }

    }

}
