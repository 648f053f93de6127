/*
 * Shows an ad popup dialog for one activity. onAdLoaded checks the TaskStack to decide whether the
 * popup may run and picks a host activity, then either loads through an AdDialogController or
 * falls back to scheduleRetry. scheduleRetry reads the position's delay config and later runs
 * loadAd on the main thread, which requests the ad and wraps its view in an AdInteractionDialog.
 * The static currentDialog and adShowing are shared by every instance. The error, click and close
 * callbacks all close the dialog and then hand control to AdPopupController.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.pridenor.weather.app.QjMainApp;

/**
 * 实现广告弹窗加载逻辑并管理广告对话框的显示与隐藏
 */
public class AdDialogLoader extends BaseDialogAdHandler {
    /**
     * Shared by all instances. loadAd replaces it on each successful load, and dismissDialog2
     * dismisses it without clearing the reference.
     */
    public static AdInteractionDialog currentDialog;

    /**
     * Set true just before loadAd makes its request, and set back to false in the success, error,
     * click and close callbacks.
     */
    public static boolean adShowing = false;


    /**
     * Key for this popup's task in TaskStack; onAdLoaded checks, removes or raises the task with
     * it.
     */
    public static String adPositionKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdDialogLoader(FragmentActivity activity) {
        super(activity);
        adPosition = RequestCode.AD_DIALOG;
    }

    /**
     * Works only while this popup's task is on top of the TaskStack; otherwise it dismisses the
     * dialog and requests nothing. If both positions report ads, the task is removed, otherwise it
     * is moved back to the top. Unavailable ads go to scheduleRetry; available ones load through
     * AdDialogController, whose finish and error callbacks map to dismissDialog and scheduleRetry.
     */
    @Override
    public void onAdLoaded(PriorityPopupTask task) {
        TaskStack.Companion taskStack = TaskStack.Companion;
        boolean topTask = taskStack.isTopTask(adPositionKey);
        if (!topTask) {
            dismissDialog();
            return;
        }
        if (task.dismissed) {
            adPositionId = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            adPositionId = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (!AdManager2.getInstance().isAdEmpty(StringDecoder.decode(new byte[]{}, new byte[]{})) && !AdManager2.getInstance().isAdEmpty(adPositionId)) {
            taskStack.removeTask(adPositionKey);
        } else {
            taskStack.moveTaskToTop(adPositionKey);
        }


        // Falls back to the handler's own activity, so loadAd still has a host when the task
        // carries none.
        activity2 = activity;
        Activity taskActivity = task.activity;
        if (taskActivity != null) {
            activity2 = taskActivity;// 拿到绑定窗口的 activity
        }
        if (!AdManager2.getInstance().isAdAvailable(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            scheduleRetry();
            return;
        }

        AdDialogController mAdController = new AdDialogController(activity, new IAdCallback() {
            @Override
            public void finish() {
                dismissDialog();
            }

            @Override
            public void error() {
                scheduleRetry();
            }
        });
        // This is the controller's loadAd. The private loadAd below runs only through
        // scheduleRetry.
        mAdController.loadAd();

    }

    private Activity activity2;

    /**
     * Used by the request in loadAd and by the availability and delay checks in scheduleRetry; it
     * stays empty until onAdLoaded sets it.
     */
    private String adPositionId = "";

    private void loadAd() {
        Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        adShowing = true;
        // 设置请求参数
        OsAdRequestParams request = new OsAdRequestParams().setActivity(activity2).setAdPosition(adPositionId);

        AdManager2.getInstance().requestAd(request, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel bean) {
                // The dialog is built only when the ad has a view and activity2 exists and is not
                // destroyed; otherwise the dialog is dismissed.
                View adView = bean.getAdView();
                adShowing = false;
                // 广告加载成功后的处理
                if ((adView != null) && (activity2 != null) && !activity2.isDestroyed()) {
                    // An earlier dialog is dismissed first, so only the newest one is on screen. A
                    // failure here is printed and does not stop the new dialog.
                    try {//销毁之前的弹窗
                        if (currentDialog != null && currentDialog.isShowing()) {
                            currentDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    currentDialog = new AdInteractionDialog(activity2, adView);
                    currentDialog.show();
                    showDialog(currentDialog);
                } else {
                    dismissDialog();
                }
            }

            @Override
            public void onAdError(OsAdCommModel adErrorBean, int i, String s) {
                // Errors and clicks share one teardown: clear the flag, dismiss through the base
                // class and through the static dialog, then let AdPopupController show, printing
                // any failure.
                adShowing = false;
                dismissDialog();
                dismissDialog2();
                try {
                    AdPopupController.getInstance().show(activity, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdClicked(OsAdCommModel bean) {
                // 广告点击后的处理逻辑，例如关闭dialog
                adShowing = false;
                dismissDialog();
                dismissDialog2();
                try {
                    AdPopupController.getInstance().show(activity, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdClose(OsAdCommModel bean) {
                adShowing = false;
                dismissDialog(); // 广告关闭后的处理逻辑，例如关闭dialog
                if (currentDialog != null) {
                    if (bean != null) {
                        // With a model, the dialog is dismissed with an animation that uses the
                        // priority of the model's position; without one, it is dismissed at once.
                        int adPriority = AdManager2.getInstance().getAdPriority(bean.getAdPosition());
                        DialogAnimator.dismissWithAnimation(currentDialog, activity, adPriority);
                    } else {
                        dismissDialog2();
                    }
                }
                try {
                    AdPopupController.getInstance().show(activity, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel bean) {
            }


            @Override
            public void onAdNext(OsAdCommModel bean) {
                AdListener2.super.onAdNext(bean);
            }

            @Override
            public void onStartActivity(OsAdCommModel bean, String adSource, String adPosition, String adName) {
                AdListener2.super.onStartActivity(bean, adSource, adPosition, adName);
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel bean) {
                AdListener2.super.onAdAnimShowNext(bean);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel bean) {
                AdListener2.super.onImageLoadEnd(bean);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel bean) {
                AdListener2.super.onAdVideoComplete(bean);
            }
        });

    }

    /**
     * Static, so it can close the shared dialog without an instance. Exceptions are caught and
     * printed.
     */
    public static void dismissDialog2() {
        try {
            Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * If adPositionId has no ad, the dialog closes and AdPopupController takes over. Otherwise the
     * delay in seconds becomes milliseconds: 3 posts loadAd 3000 ms later, and 0 posts it at once.
     * A negative delay schedules nothing, and a missing config only dismisses.
     */
    public void scheduleRetry() {
        if (!AdManager2.getInstance().isAdAvailable(adPositionId)) {
            try {
                dismissDialog();
                try {
                    AdPopupController.getInstance().show(activity, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        //获取广告延迟配置
        AdConfig adConfig = AdManager2.getInstance().getAdInfo(adPositionId);
        if (adConfig != null) {
            long duration = adConfig.getDelaySeconds() * 1000;
            if (duration >= 0) {
                QjMainApp.runOnMainThreadDelayed(this::loadAd, duration);
            }
        } else {
            dismissDialog();
        }
    }

}
