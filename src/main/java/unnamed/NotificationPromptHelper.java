/*
 * Decides when to show two throttled dialogs and keeps the dialogs it shows in static fields. Each
 * show method reads a timestamp from PreferenceStore2 under a decoded key. The first call only
 * records the current time. Later calls show a dialog once DateUtils8.isDueAfterDays reports that
 * the day interval from AppConfig3 has passed, and then reset the timestamp. The notification
 * prompt is skipped when notifications are already enabled. The scheduled dialog needs
 * AdController to have no pending ad and a cached ad.
 */
package unnamed;

import android.app.Activity;

import androidx.core.app.NotificationManagerCompat;

import java.util.List;

public class NotificationPromptHelper {
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Set by showNotificationDialog and read by its own callback to dismiss itself; each new
     * prompt overwrites it.
     */
    public static BaseDialog notificationDialog = null;
    public static BaseDialog bannerDialog = null;
    public static BaseDialog ad = null;

    public static BaseDialog getNotificationDialog() {
        return notificationDialog;
    }



    public static BaseDialog showNotificationDialog(Activity activity, AdCallback4 callback) {
        if (activity == null) {
            Logger2.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        boolean notificationsEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled();
        if (notificationsEnabled) {
            Logger2.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        // A stored value of zero, or no value at all because the default is 0, marks the first
        // run.
        long lastShow = PreferenceStore2.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);

        // 首次显示：记录时间，直接返回
        if (lastShow == 0) {
            Logger2.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            PreferenceStore2.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            return null;
        }

        // This value is passed as the day count to isDueAfterDays, measured from the last recorded
        // show.
        int apnid = AppConfig3.getApnidValue();
        boolean shouldShow = DateUtils8.isDueAfterDays(System.currentTimeMillis(), lastShow, apnid);
        if (!shouldShow) {
            Logger2.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        // The timestamp is reset before the dialog opens, so a prompt that is cancelled or fails
        // still waits the full interval before it can show again.
        PreferenceStore2.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

        // The wrapper dismisses the dialog itself before forwarding each outcome to the optional
        // caller callback. It hands list and retry events to ListenerHelper instead of to the
        // caller.
        notificationDialog = DialogHelper.showPushPermissionDialog(activity, new AdCallback4() {
            @Override
            public void onItemsAdded(List emptyList) {
                ListenerHelper.notifyItemsAdded(this, emptyList);
            }
            @Override
            public void clickCancel() {
                notificationDialog.dismiss();
                if (callback!= null) {
                    callback.clickCancel();
                }
            }

            @Override
            public void onSuccess(String tag) {
                // AppSettingsLauncher opens the settings page from the given activity before the
                // dialog is dismissed and the caller is told of success.
                AppSettingsLauncher.openAppSettings(activity);
                notificationDialog.dismiss();
                if (callback!= null) {
                    callback.onSuccess(tag);
                }
            }
            @Override
            public void onItemsRemoved(List emptyList) {
                ListenerHelper.notifyItemsRemoved(this, emptyList);
            }

            @Override
            public void onFailure(String s) {
                notificationDialog.dismiss();
                if (callback!= null) {
                    callback.onFailure(s);
                }
            }
            @Override
            public void onRetry() {
                ListenerHelper.notifyRetry(this);
            }
        });
        Logger2.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return notificationDialog;
    }



    /**
     * Closes the scheduled dialog and the ad dialog; the notification dialog is left open.
     */
    public static void dismissDialogs() {
        dismissDialog(bannerDialog);
        dismissDialog(ad);
    }

    public static void dismissDialog(BaseDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static BaseDialog showScheduledDialog(Activity activity, AdCallback4 callback) {
        if (activity == null) {
            return null;
        }

        // Both ad checks return before the timestamp is read, so a blocked call never starts or
        // resets the interval.
        if (AdController.getInstance().getPendingAd() != null) {
            return null;
        }

        if (AdController.getInstance().getCachedAd() == null) {
            return null;
        }

        long lastShow = PreferenceStore2.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);

        // 首次使用，记录当前时间并返回
        if (lastShow == 0) {
            PreferenceStore2.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            return null;
        }

        int pidl = AppConfig3.getPidlValue();

        boolean shouldShow = DateUtils8.isDueAfterDays(System.currentTimeMillis(), lastShow, pidl);
        if (!shouldShow) {
            return null;
        }



        PreferenceStore2.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        // The caller's callback goes straight to DialogHelper, without the self-dismissing wrapper
        // used for the notification prompt.
        bannerDialog = DialogHelper.showCurrentWeatherDialog(activity, callback);

        return bannerDialog;
    }
}
