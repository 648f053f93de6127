/*
 * Shows a countdown prompt before an ad, then requests one of two ad positions, and records when
 * an ad was last shown so that a cooldown can be applied. A single shared instance holds the
 * activity, the caller's listener, the prompt and the ad popup, so each call to show overwrites
 * the state of the previous one. Control runs from show either to the prompt or straight to
 * loadAd. The countdown is driven by short threads that each sleep one second and post back to the
 * handler, which lowers the counter and calls loadAd when it reaches zero. Exposure, or a
 * completed video, saves the current time under TIME_KEY, and shouldShowAd compares that time
 * against a configured interval.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.component.statistic.helper.QjStatisticHelper;

/**
 * Description: 看视频广告倒计时弹窗
 */
public class AdCountdownDialog {

    /**
     * Preference key under which the last show time, in milliseconds from
     * System.currentTimeMillis, is saved and read.
     */
    public static final String TIME_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public Activity activity;
    public BaseDialog dialog;
    public AdListener2 adListener;
    public TextView countdownText;
    public HomeInteractionDialog adPopup;
    /**
     * Set only by the silent request's video-complete callback and cleared before each such
     * request; that request's close callback notifies the caller only when this is true.
     */
    public boolean videoCompleted;
    /**
     * Message code that the countdown thread posts and the handler matches; messages with any
     * other code are ignored.
     */
    public int countdownMessageWhat = 999;
    /**
     * Seconds left in the prompt countdown. showDialog reloads it from config, and either button
     * sets it to -1, so a tick already in flight falls through both branches and the countdown
     * ends.
     */
    public int remainingSeconds = 3;

    /**
     * Created eagerly, so every caller of getInstance works on the same fields.
     */
    public static AdCountdownDialog instance = new AdCountdownDialog();

    public static AdCountdownDialog getInstance() {
        return instance;
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that
     * initializes this class; it updates the text view and dialog there.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == countdownMessageWhat) {
                // Drops any other queued tick so that only one countdown step is handled at a
                // time.
                removeMessages(countdownMessageWhat);
                // Each tick subtracts a second before the test. Example with a configured 3: the
                // prompt shows 3; the ticks give 2 and then 1, each starting a new one-second
                // thread; the third tick reaches 0, which closes the prompt and loads the ad about
                // three seconds after it opened.
                if (--remainingSeconds > 0) {
                    countdownText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + remainingSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ThreadHelper.createThread(new CountdownThread(), StringDecoder.decode(new byte[]{}, new byte[]{})).start();
                } else if (remainingSeconds == 0) {
                    dialog.dismiss();
                    QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadAd();
                }
            }
        }
    };

    public static long getLastShowTime() {
        // Returns 0 when no show time has ever been saved.
        return PreferenceStore2.getInstance().getLong(TIME_KEY, 0L);
    }

    public static void saveShowTime(long time) {
        PreferenceStore2.getInstance().putLong(TIME_KEY, time);
    }

    /**
     * Whether the countdown popup's ad is already preloaded (the home page preloads it when not). The ad library
     * here fills no ad, so none is ever kept.
     */
    public static boolean isLoaded() {
        return false;
    }

    /**
     * True when the current time is outside the configured interval from the last show, or when
     * neither of the two checked positions reports empty; false only when the time is within the
     * interval and at least one position reports empty.
     */
    public static boolean shouldShowAd() {
        boolean isWithinCooldown = DateUtils8.isWithinInterval(System.currentTimeMillis(), getLastShowTime(), AppConfig3.getRidhValue());
        boolean isAdEmpty = AdManager2.getInstance().isAdEmpty(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || AdManager2.getInstance().isAdEmpty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return !isWithinCooldown || !isAdEmpty;
    }

    public void show(Activity activity, AdListener2 listener) {
        // The activity and listener are stored on the shared instance before branching because the
        // ad callbacks read them later. The config switch decides between showing the prompt first
        // and requesting the ad at once.
        this.activity = activity;
        this.adListener = listener;
        if (AppConfig3.isOptTdEnabled()) {
            showDialog();
        } else {
            loadAd();
        }
    }

    /**
     * Tries the first position when it reports empty, otherwise the second when that one does. If
     * neither reports empty, no request is made and the caller's listener gets no callback.
     */
    public final void loadAd() {
        if (AdManager2.getInstance().isAdEmpty(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            loadAdWithListener();
        } else if (AdManager2.getInstance().isAdEmpty(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            loadAdSilently();
        }
    }

    /**
     * Requests an ad whose view is shown in a popup dialog. Errors and closes are forwarded to the
     * caller's listener, while clicks only close the popup.
     */
    public final void loadAdWithListener() {
        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(activity)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager2.getInstance().requestAd(params, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> adModel) {
                View adView = adModel.getAdView();
                // A missing view, or an activity that is null or destroyed, drops the result
                // without any callback to the caller.
                if (adView == null || activity == null || activity.isDestroyed())
                    return;
                try {
                    // A popup that is still on screen is closed before it is replaced; a failure
                    // while closing is only printed.
                    Dialog popup = adPopup;
                    if (popup != null && popup.isShowing()) {
                        adPopup.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adPopup = new HomeInteractionDialog(activity, adView);
                adPopup.show();
            }

            @Override
            public void onAdError(OsAdCommModel<?> adModel, int code, String msg) {
                dismissAdPopup(AdCountdownDialog.this);
                if (adListener != null) {
                    adListener.onAdError(adModel, code, msg);
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> adModel) {
                dismissAdPopup(AdCountdownDialog.this);
            }

            @Override
            public void onAdClose(OsAdCommModel<?> adModel) {
                dismissAdPopup(AdCountdownDialog.this);
                if (adListener != null) {
                    adListener.onAdClose(adModel);
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> adModel) {
                // Exposure starts the cooldown by saving the current time.
                recordExposure(AdCountdownDialog.this);
            }
        });
    }

    /**
     * Requests an ad on the second position. The caller always hears about an error, but hears
     * about a close only after the video has played to completion.
     */
    public final void loadAdSilently() {
        // Cleared before each request so that a completion from an earlier ad cannot count for
        // this one.
        videoCompleted = false;
        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(activity)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager2.getInstance().requestAd(params, new AdListener2() {
            @Override
            public void onAdClose(OsAdCommModel<?> adModel) {
                // A close before completion is ignored: no show time is saved and the caller is
                // not told.
                if (isVideoCompleted(AdCountdownDialog.this)) {
                    recordExposure(AdCountdownDialog.this);
                    if (getListener(AdCountdownDialog.this) != null) {
                        getListener(AdCountdownDialog.this).onAdClose(adModel);
                    }
                }
            }

            @Override
            public void onAdError(OsAdCommModel<?> adModel, int code, String msg) {
                if (getListener(AdCountdownDialog.this) != null) {
                    getListener(AdCountdownDialog.this).onAdError(adModel, code, msg);
                }
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel<?> adModel) {
                setVideoCompleted(AdCountdownDialog.this, true);
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> adModel) {
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> adModel) {
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> adModel) {
            }
        });
    }

    /**
     * Closes the popup only if it exists and is showing; exceptions from dismiss are printed and
     * swallowed.
     */
    public final void dismissPopupSafely() {
        try {
            Dialog popup = adPopup;
            if (popup != null && popup.isShowing()) {
                adPopup.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDialog() {
        // Builds and shows the prompt; the message text is built around the same configured
        // interval value that shouldShowAd uses.
        dialog = new BaseDialog(activity, R.layout.qj_dialog_before_ad);
        View dialogView = dialog.getDialogView();
        TextView content = dialogView.findViewById(R.id.content);
        content.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppConfig3.getRidhValue() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        countdownText = dialogView.findViewById(R.id.confirm);
        countdownText.setOnClickListener(this::onConfirmClick);
        TextView cancel = dialogView.findViewById(R.id.cancel);
        cancel.setOnClickListener(this::onCancelClick);
        // The countdown length comes from config. Zero or below shows a fixed label with no
        // countdown, so only a button press ends the prompt.
        remainingSeconds = AppConfig3.getHcdValue();
        if (remainingSeconds <= 0) {
            countdownText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            countdownText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + remainingSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Starts the first one-second tick; the handler starts each later one.
            ThreadHelper.createThread(new CountdownThread(), StringDecoder.decode(new byte[]{}, new byte[]{})).start();
        }
        // Touches outside the prompt do not close it, so it ends only through a button or the
        // countdown.
        dialog.setTouchOutside(false);
        dialog.show();
    }

    /**
     * The click is reported before the throttle check, so throttled repeats are still counted but
     * do nothing else. Setting the counter to -1 before dismissing keeps a pending tick from
     * loading the ad a second time.
     */
    private void onConfirmClick(View v) {
        Tracker.onClick(v);
        QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (ClickThrottle.isThrottled()) return;
        remainingSeconds = -1;
        dialog.dismiss();
        loadAd();
    }

    /**
     * Works like confirm but closes the prompt without requesting an ad, and the caller's listener
     * gets no callback.
     */
    private void onCancelClick(View v) {
        Tracker.onClick(v);
        QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (ClickThrottle.isThrottled()) return;
        remainingSeconds = -1;
        dialog.dismiss();
    }

    public final void recordShowTime() {
        saveShowTime(System.currentTimeMillis());
    }

    /**
     * One countdown step: it sleeps one second off the UI thread, then posts a tick. If
     * interrupted, it sends no tick and the countdown stops there.
     */
    public class CountdownThread extends Thread {
        public CountdownThread() {
            super(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void run() {
            try {
                Thread.sleep(1000L);
                handler.sendEmptyMessage(countdownMessageWhat);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static pass-throughs to the given instance's fields and methods; the ad callbacks above
     * reach shared state through several of them.
     */
    public static Handler getHandler(AdCountdownDialog dialog) {
        return dialog.handler;
    }

    public static TextView getCountdownText(AdCountdownDialog dialog) {
        return dialog.countdownText;
    }

    public static BaseDialog getDialog(AdCountdownDialog dialog) {
        return dialog.dialog;
    }

    public static void retryLoadAd(AdCountdownDialog dialog) {
        dialog.loadAd();
    }

    public static Activity getActivity(AdCountdownDialog dialog) {
        return dialog.activity;
    }

    public static AdListener2 getListener(AdCountdownDialog dialog) {
        return dialog.adListener;
    }

    public static void recordExposure(AdCountdownDialog dialog) {
        dialog.recordShowTime();
    }

    public static void dismissAdPopup(AdCountdownDialog dialog) {
        dialog.dismissPopupSafely();
    }

    public static boolean isVideoCompleted(AdCountdownDialog dialog) {
        return dialog.videoCompleted;
    }

    /**
     * Assigns the flag and returns the new value.
     */
    public static boolean setVideoCompleted(AdCountdownDialog dialog, boolean completed) {
        return dialog.videoCompleted = completed;
    }
}
