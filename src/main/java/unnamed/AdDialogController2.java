/*
 * Requests ads from AdServiceManager and shows each one in one of two dialogs, a full-screen
 * dialog or an interaction dialog, through one shared instance. The two show methods check two
 * placements in a fixed order and load only the first one that is available. Each successful load
 * dismisses the previous dialog of its kind, then stores and shows the new one in that kind's
 * field, so only the latest dialog of each kind can be dismissed later. The callback variants
 * report back through AdCallback with onAdFinished or onAdContinue. The interaction variant also
 * attaches an exit view that offers exit and keep-on choices.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.panorama.widget.QjAdTipExitView;

public class AdDialogController2 {
    /**
     * Created eagerly when the class loads; getInstance returns whatever this public field holds
     * at the time of the call.
     */
    public static AdDialogController2 instance = new AdDialogController2();
    /**
     * Full-screen dialog from the most recent successful load by loadDialogAd or
     * loadDialogAdWithCallback; dismissAdDialog closes it but leaves the reference in place.
     */
    public FullScreenAdDialog adDialog;
    /**
     * Interaction dialog from either tip loader; like adDialog, only the latest one is tracked, so
     * the loaders close the old one before overwriting this field.
     */
    public HomeInteractionDialog tipDialog;

    /**
     * Static form that takes the controller explicitly and has the same effect as calling
     * dismissAdDialog on it; a null controller throws NullPointerException.
     */
    public static void closeAdDialog(AdDialogController2 controller) {
        controller.dismissAdDialog();
    }

    public static void closeTipDialog(AdDialogController2 controller) {
        controller.dismissTipDialog();
    }

    public static AdDialogController2 getInstance() {
        return instance;
    }

    /**
     * Dismisses only when a dialog exists and is showing, so calling it repeatedly or before any
     * load does nothing. Any exception thrown by the check or by dismiss is printed and swallowed.
     */
    public final void dismissAdDialog() {
        try {
            Dialog dialog = adDialog;
            if (dialog != null && dialog.isShowing()) {
                adDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void dismissTipDialog() {
        try {
            Dialog dialog = tipDialog;
            if (dialog != null && dialog.isShowing()) {
                tipDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 仅展示广告（无退出确认回调）
     */
    public void showAdIfEnabled(final Activity activity) {
        // The full-screen placement wins when both placements are available, and at most one ad
        // request is made per call; when neither is available nothing happens and no caller is
        // told.
        if (AdServiceManager.getInstance().isPlacementAvailable(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            loadDialogAd(activity);
        } else if (AdServiceManager.getInstance().isPlacementAvailable(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            loadTipAd(activity);
        }
    }

    public final void loadDialogAd(final Activity activity) {
        OsAdRequestParams params = new OsAdRequestParams();
        // The request targets the full-screen ad position and carries the activity; the listener
        // below receives every outcome of this request.
        params.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdServiceManager.getInstance().requestAd(params, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> ad) {
                // A result that arrives after the activity is finishing or destroyed, or that has
                // no view, is dropped, so no dialog is built on a window that is going away.
                if (activity == null || activity.isDestroyed() || activity.isFinishing() || ad == null || ad.getAdView() == null) {
                    return;
                }
                View view = ad.getAdView();
                // Closes the earlier full-screen dialog before the field is overwritten; otherwise
                // it would stay on screen with no reference left to dismiss it.
                try {
                    if (adDialog != null && adDialog.isShowing()) {
                        adDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adDialog = new FullScreenAdDialog(activity, view);
                adDialog.show();
            }

            @Override
            public void onAdError(OsAdCommModel<?> ad, int code, String msg) {
                // Error, click and close all end the same way here: the full-screen dialog is
                // closed.
                dismissAdDialog();
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> ad) {
                dismissAdDialog();
            }

            @Override
            public void onAdClose(OsAdCommModel<?> ad) {
                dismissAdDialog();
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel ad) {
                // Events this controller does not handle go to the shared default handlers, with
                // this listener passed along.
                AdListenerDefaults.onAdAnimShowNext(this, ad);
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> ad) {}

            @Override
            public void onAdNext(OsAdCommModel ad) {
                AdListenerDefaults.onAdNext(this, ad);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel ad) {
                AdListenerDefaults.onAdVideoComplete(this, ad);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel ad) {
                AdListenerDefaults.onImageLoadEnd(this, ad);
            }

            @Override
            public void onStartActivity(OsAdCommModel ad, String s, String s1, String s2) {
                AdListenerDefaults.onStartActivity(this, ad, s, s1, s2);
            }
        });
    }

    /**
     * Same flow as loadDialogAd, but for the interaction ad position, and the result goes to
     * HomeInteractionDialog and the tipDialog field.
     */
    public final void loadTipAd(final Activity activity) {
        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdServiceManager.getInstance().requestAd(params, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> ad) {
                if (activity == null || activity.isDestroyed() || activity.isFinishing() || ad == null || ad.getAdView() == null) {
                    return;
                }
                View view = ad.getAdView();
                try {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tipDialog = new HomeInteractionDialog(activity, view);
                tipDialog.show();
            }

            @Override
            public void onAdError(OsAdCommModel<?> ad, int code, String msg) {
                dismissTipDialog();
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> ad) {
                dismissTipDialog();
            }

            @Override
            public void onAdClose(OsAdCommModel<?> ad) {
                dismissTipDialog();
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel ad) {
                AdListenerDefaults.onAdAnimShowNext(this, ad);
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> ad) {}

            @Override
            public void onAdNext(OsAdCommModel ad) {
                AdListenerDefaults.onAdNext(this, ad);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel ad) {
                AdListenerDefaults.onAdVideoComplete(this, ad);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel ad) {
                AdListenerDefaults.onImageLoadEnd(this, ad);
            }

            @Override
            public void onStartActivity(OsAdCommModel ad, String s, String s1, String s2) {
                AdListenerDefaults.onStartActivity(this, ad, s, s1, s2);
            }
        });
    }

    /**
     * 带退出确认回调的广告展示
     */
    public void showAdWithCallback(final Activity activity, final AdCallback callback) {
        // Uses the same placement order as showAdIfEnabled; when neither placement is available,
        // the callback receives onAdFinished at once instead of waiting for an ad.
        if (AdServiceManager.getInstance().isPlacementAvailable(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            loadDialogAdWithCallback(activity, callback);
        } else if (AdServiceManager.getInstance().isPlacementAvailable(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            loadTipAdWithCallback(activity, callback);
        } else {
            if (callback != null) {
                callback.onAdFinished();
            }
        }
    }

    /**
     * Callback form of loadDialogAd: error, click and close each close the dialog first and then
     * report onAdFinished.
     */
    public final void loadDialogAdWithCallback(final Activity activity, final AdCallback callback) {
        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdServiceManager.getInstance().requestAd(params, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> ad) {
                // Unlike the error path, this early return does not call the callback.
                if (activity == null || activity.isDestroyed() || activity.isFinishing() || ad == null || ad.getAdView() == null) {
                    return;
                }
                View view = ad.getAdView();
                try {
                    if (adDialog != null && adDialog.isShowing()) {
                        adDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adDialog = new FullScreenAdDialog(activity, view);
                adDialog.show();
            }

            @Override
            public void onAdError(OsAdCommModel<?> ad, int code, String msg) {
                dismissAdDialog();
                if (callback != null) {
                    callback.onAdFinished();
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> ad) {
                dismissAdDialog();
                if (callback != null) {
                    callback.onAdFinished();
                }
            }

            @Override
            public void onAdClose(OsAdCommModel<?> ad) {
                dismissAdDialog();
                if (callback != null) {
                    callback.onAdFinished();
                }
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel ad) {
                AdListenerDefaults.onAdAnimShowNext(this, ad);
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> ad) {}

            @Override
            public void onAdNext(OsAdCommModel ad) {
                AdListenerDefaults.onAdNext(this, ad);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel ad) {
                AdListenerDefaults.onAdVideoComplete(this, ad);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel ad) {
                AdListenerDefaults.onImageLoadEnd(this, ad);
            }

            @Override
            public void onStartActivity(OsAdCommModel ad, String s, String s1, String s2) {
                AdListenerDefaults.onStartActivity(this, ad, s, s1, s2);
            }
        });
    }

    /**
     * Interaction form with an exit choice. The dialog carries an exit view. Exit and load errors
     * report onAdFinished; keep-on, click and close report onAdContinue.
     */
    public final void loadTipAdWithCallback(final Activity activity, final AdCallback callback) {
        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdServiceManager.getInstance().requestAd(params, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> ad) {
                if (activity == null || activity.isDestroyed() || activity.isFinishing() || ad == null || ad.getAdView() == null) {
                    return;
                }
                View view = ad.getAdView();
                try {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A new exit view is built for each display and captures this call's callback, so
                // its two choices close this dialog and report to the caller that started this
                // load.
                QjAdTipExitView exitView = new QjAdTipExitView(activity, new QjAdTipExitView.ExitCallback() {
                    @Override
                    public void onExit() {
                        dismissTipDialog();
                        if (callback != null) {
                            callback.onAdFinished();
                            // The exit statistic is recorded for the current page id only when a
                            // callback was supplied, because the call sits inside the null check;
                            // keep-on records it the same way.
                            QjStatisticHelper.statisticExit(QjPageId.Companion.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onKeepOn() {
                        dismissTipDialog();
                        if (callback != null) {
                            callback.onAdContinue();
                            QjStatisticHelper.statisticExit(QjPageId.Companion.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                tipDialog = new HomeInteractionDialog(activity, view, exitView);
                tipDialog.show();
            }

            @Override
            public void onAdError(OsAdCommModel<?> ad, int code, String msg) {
                // A failed load counts as finished. Click and close below count as continue,
                // unlike in the full-screen variant, where they also finish.
                dismissTipDialog();
                if (callback != null) {
                    callback.onAdFinished();
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> ad) {
                dismissTipDialog();
                if (callback != null) {
                    callback.onAdContinue();
                }
            }

            @Override
            public void onAdClose(OsAdCommModel<?> ad) {
                dismissTipDialog();
                if (callback != null) {
                    callback.onAdContinue();
                }
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel ad) {
                AdListenerDefaults.onAdAnimShowNext(this, ad);
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> ad) {}

            @Override
            public void onAdNext(OsAdCommModel ad) {
                AdListenerDefaults.onAdNext(this, ad);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel ad) {
                AdListenerDefaults.onAdVideoComplete(this, ad);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel ad) {
                AdListenerDefaults.onImageLoadEnd(this, ad);
            }

            @Override
            public void onStartActivity(OsAdCommModel ad, String s, String s1, String s2) {
                AdListenerDefaults.onStartActivity(this, ad, s, s1, s2);
            }
        });
    }
}
