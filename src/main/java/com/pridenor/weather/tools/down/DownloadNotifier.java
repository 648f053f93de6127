/*
 * Shows and refreshes one custom-layout download notification per id, built from a single shared
 * NotificationCompat.Builder that init prepares during construction. The download code drives it
 * with update for progress, showPaused and showResumed for the pause-button state, and showSuccess
 * or showFailed at the end. Each call inflates a fresh RemoteViews from the same layout and
 * attaches a PendingIntent that sends a tap back to QjDownIntentService with the download id. The
 * progress, max and paused fields carry state between these calls, so a paused notifier ignores
 * updates until showResumed clears the flag.
 */
package com.pridenor.weather.tools.down;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.changan.sky.R;

import unnamed.Logger2;
import unnamed.StringDecoder;

public class DownloadNotifier {

    /**
     * Shared by every instance, so successive nextId calls across all notifiers get distinct ids;
     * the first call returns 2000 and the next returns 2001.
     */
    public static int idSeed = 2000;

    public static int nextId() {
        return idSeed++;
    }

    public final int notificationId = 2345;

    /**
     * Stays null when customNotify is set, because init then skips the system lookup; every show
     * method and cancel returns early while it is null.
     */
    public NotificationManager notificationManager = null;
    /**
     * Created only by init once a manager exists, and reused by every later notify, so flags set
     * in init such as ongoing carry into the progress, pause and result notifications unless a
     * method overrides them.
     */
    public NotificationCompat.Builder builder = null;

    public final String channelName;
    public final Context context;
    public final String title;

    /**
     * Last values written by update; showPaused and showResumed redraw the bar from them, so
     * before any update the bar shows 0 of 100.
     */
    public int progress = 0;
    public int max = 100;
    /**
     * Set by showPaused and cleared by showResumed; while it is true, update drops its arguments,
     * so progress reported during a pause is not stored.
     */
    public boolean paused = false;
    /**
     * Copied from the builder before init runs, because init reads it to decide whether to fetch
     * the system manager.
     */
    public boolean customNotify = false;
    public boolean autoOpen = true;//默认true

    /**
     * Does nothing when no manager exists, which is always the case for a custom notifier.
     */
    public void cancel(int id) {
        if (notificationManager == null) {
            return;
        }
        notificationManager.cancel(id);
    }

    /**
     * Replaces the download's notification by cancelling id and posting a failure view under a new
     * id from nextId, so the failure entry is separate from the cancelled one. Returns silently if
     * builder, manager or context is missing.
     */
    public void showFailed(int id, String msg) {
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
        if (builder == null) {
            return;
        }
        if (notificationManager == null) {
            return;
        }
        if (context == null) {
            return;
        }
        notificationManager.cancel(id);
        // Tapping anywhere on the failure view sends the message, the title and the id to
        // QjDownIntentService.
        Intent intent = new Intent(context, QjDownIntentService.class);
        Bundle bundle = new Bundle();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        intent.putExtras(bundle);
        // Using the download id as the request code keeps the PendingIntents of different
        // downloads distinct; FLAG_UPDATE_CURRENT refreshes the extras of one that already exists.
        PendingIntent pendingIntent = PendingIntent.getService(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.qj_notification_view_download);
        remoteView.setOnClickPendingIntent(R.id.vParent, pendingIntent);//点击整个栏
        remoteView.setViewVisibility(R.id.progressBar, View.GONE);
        remoteView.setTextViewText(R.id.tvTitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 执行更新操作
        builder.setCustomContentView(remoteView);
        // Auto-cancel lets a tap dismiss the result notification, whereas init turned it off for
        // the running download.
        builder.setAutoCancel(true);
        notificationManager.notify(nextId(), builder.build());
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Posts the result under the same id, so it replaces the progress notification; the intent
     * hands the saved file path, the id and autoOpen to QjDownIntentService. Returns early if
     * builder, manager or context is missing.
     */
    public void showSuccess(int id, String realPath) {
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
        if (builder == null) {
            return;
        }
        if (notificationManager == null) {
            return;
        }
        if (context == null) {
            return;
        }
        // Posts the builder's current content once before the success view is attached; the second
        // notify below, with the same id, overwrites it.
        notificationManager.notify(id, builder.build());
        Intent intent = new Intent(context, QjDownIntentService.class);
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), realPath);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), autoOpen);
        PendingIntent pendingIntent = PendingIntent.getService(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.qj_notification_view_download);
        remoteView.setOnClickPendingIntent(R.id.vParent, pendingIntent);
        remoteView.setViewVisibility(R.id.progressBar, View.GONE);
        // Both the progress bar and the pause/resume button are hidden, leaving only the title in
        // a view that is clickable as a whole.
        remoteView.setViewVisibility(R.id.vStartOrCancel, View.GONE);
        remoteView.setTextViewText(R.id.tvTitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 执行更新操作
        this.builder.setCustomContentView(remoteView);
        this.builder.setAutoCancel(true);
        this.notificationManager.notify(id, this.builder.build());
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Fetches the system NotificationManager unless customNotify is set, then prepares the shared
     * builder. With no manager it returns before any builder exists, which leaves every show
     * method a no-op.
     */
    public void init(Context context) {
        if (!customNotify) {
            notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (notificationManager == null) {
            return;
        }
        builder = new NotificationCompat.Builder(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Channels exist only from API 26; low importance means no sound, and with lights and
        // vibration off, frequent progress refreshes stay quiet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android 8.0 通知渠道
            NotificationChannel channel =
                    new NotificationChannel(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), NotificationManager.IMPORTANCE_LOW);
            channel.setLightColor(context.getColor(R.color.color_FFB000));
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);//锁屏样式

            notificationManager.createNotificationChannel(channel);

            builder.setChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.qj_notification_view_download);
        builder.setSmallIcon(R.mipmap.xt_app_logo);
        builder.setCustomContentView(remoteView);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        // Ongoing with auto-cancel off keeps the progress notification from being swiped or tapped
        // away while the download runs.
        builder.setOngoing(true);
        builder.setAutoCancel(false);
    }

    /**
     * 暂停
     */
    public void showPaused(int id) {
        // Marks the notifier paused and redraws the stored progress with the start icon; that
        // icon's PendingIntent carries the id, so a tap reaches QjDownIntentService. It needs init
        // to have produced a builder and needs context to be set.
        if (notificationManager == null) {
            return;
        }
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
        paused = true;
        Intent intent = new Intent(this.context, QjDownIntentService.class);
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        intent.putExtras(bundle);
        PendingIntent pendingIntent = PendingIntent.getService(this.context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews remoteView = new RemoteViews(this.context.getPackageName(), R.layout.qj_notification_view_download);
        remoteView.setOnClickPendingIntent(R.id.vStartOrCancel, pendingIntent);
        remoteView.setProgressBar(R.id.progressBar, max, progress, false);
        remoteView.setTextViewText(R.id.tvTitle, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.title);
        // The start icon signals that a tap resumes; showResumed swaps in the cancel icon on the
        // same view.
        remoteView.setImageViewResource(R.id.vStartOrCancel, R.mipmap.icon_notification_view_start);
        builder.setCustomContentView(remoteView);
        builder.setSmallIcon(R.mipmap.xt_app_logo);
        notificationManager.notify(id, builder.build());
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 继续 开始
     */
    public void showResumed(int id) {
        // Clears paused first so the next update is drawn again, then redraws the stored progress
        // with the cancel icon on the same button.
        if (notificationManager == null) {
            return;
        }
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
        paused = false;
        Intent intent = new Intent(this.context, QjDownIntentService.class);
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        intent.putExtras(bundle);
        PendingIntent pendingIntent = PendingIntent.getService(this.context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews remoteView = new RemoteViews(this.context.getPackageName(), R.layout.qj_notification_view_download);
        remoteView.setOnClickPendingIntent(R.id.vStartOrCancel, pendingIntent);
        remoteView.setProgressBar(R.id.progressBar, max, progress, false);
        remoteView.setTextViewText(R.id.tvTitle, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.title);
        remoteView.setImageViewResource(R.id.vStartOrCancel, R.mipmap.icon_notification_view_cancel);
        builder.setCustomContentView(remoteView);
        builder.setSmallIcon(R.mipmap.xt_app_logo);
        notificationManager.notify(id, builder.build());
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 更新进度
     */
    public void update(int id, int cMax, int cProgress) {
        // Stores cMax and cProgress for later pause and resume redraws and renders them; for
        // example, update(id, 200, 50) draws a quarter-full bar. Calls made while paused return
        // before storing anything.
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + id + "   " + paused);
        if (paused) {
            return;
        }
        if (notificationManager == null) {
            return;
        }
        this.progress = cProgress;
        this.max = cMax;
        Intent intent = new Intent(context, QjDownIntentService.class);
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        intent.putExtras(bundle);
        PendingIntent pendingIntent = PendingIntent.getService(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.qj_notification_view_download);
        // The button's image is not set here, so it keeps whatever the layout defines.
        remoteView.setOnClickPendingIntent(R.id.vStartOrCancel, pendingIntent);
        // Indeterminate is false, so the bar shows cProgress out of cMax.
        remoteView.setProgressBar(R.id.progressBar, cMax, cProgress, false);
        remoteView.setTextViewText(R.id.tvTitle, StringDecoder.decode(new byte[]{}, new byte[]{}) + title);
        builder.setCustomContentView(remoteView);
        builder.setSmallIcon(R.mipmap.xt_app_logo);
        // 执行更新操作
        notificationManager.notify(id, builder.build());
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Copies the builder's settings and only then calls init, so customNotify and context must be
     * assigned before that last step.
     */
    public DownloadNotifier(Builder builder) {
        this.context = builder.context;
        this.channelName = Builder.getChannelName(builder);
        this.title = Builder.getTitle(builder);
        this.customNotify = builder.customNotify;
        this.autoOpen = builder.autoOpen;
        init(context);
    }


    /**
     * Collects options for DownloadNotifier. build passes the builder to the constructor, which
     * reads the values once, so later changes to the builder do not affect a notifier that is
     * already built.
     */
    public static class Builder {
        public final Context context;
        public String channelName;
        public String title;
        /**
         * The default uses the system notification manager.
         */
        public boolean customNotify = false;//默认使用系统的
        public boolean autoOpen = true;//默认true

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 是否自定义通知
         */
        public Builder setCustomNotify(boolean custom) {
            this.customNotify = custom;
            return this;
        }

        public DownloadNotifier build() {
            return new DownloadNotifier(this);
        }

        public static String getChannelName(Builder builder) {
            return builder.channelName;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

    }
}
