/*
 * Requests ads through AdLibManager and reacts to each listener's callbacks. Three request methods
 * show a success toast and call RedPacketCallback.next when the ad is clicked or its video
 * completes before close, otherwise recording a failed receive statistic. showRedPacketDialog
 * instead embeds the ad view in a centered dialog, reveals the amount after a delay and reports
 * show, click and close statistics. The shared dialog field holds one dialog at a time, so a new
 * one first dismisses the previous one.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.changan.sky.R;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.widget.dialog.BaseCenterDialogLife;
import com.component.statistic.helper.QjRedPacketStatisticHelper;

public class RedPacketAdManager {
    public static RedPacketAdManager instance = new RedPacketAdManager();

    /**
     * Most recent red packet dialog, replaced on each successful showRedPacketDialog and read by
     * dismissDialog; it stays null until the first dialog is built.
     */
    public BaseCenterDialogLife dialog;


    public static RedPacketAdManager getInstance() {
        return RedPacketAdManager.instance;
    }

    public final void dismissDialog() {
        // Any exception from isShowing or dismiss, including the null case before any dialog
        // exists, is printed and swallowed so ad callbacks continue.
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestAd(final FragmentActivity activity, String adPosition, final RedPacketCallback callback) {
        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(activity).setAdPosition(adPosition);
        AdLibManager.getInstance().requestAd(params, new AdCommListener() {

            // Each request gets a fresh listener, so these flags track only that one ad and never
            // carry over between requests.
            public boolean videoComplete = false;
            public boolean clicked = false;

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> model, int errCode, @Nullable String errMsg) {
                QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> model) {
                ToastHelper.getInstance().showImageToast(activity, R.mipmap.icon_toast_red_packet_get);
            }

            @Override
            public void onAdVideoComplete(@Nullable OsAdCommModel<?> model) {
                videoComplete = true;
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> model) {
                // The clicked flag makes next fire at most once, however many click events the ad
                // reports.
                if (!clicked) {
                    clicked = true;
                    if (callback != null) {
                        callback.next();
                    }
                }
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> model) {
                // A click has already called next, so close must neither call it again nor record
                // a failure.
                if (clicked) {
                    return;
                }
                // Closing after the video finished counts as earned and calls next; closing early
                // records the failed receive statistic.
                if (videoComplete) {
                    if (callback != null) {
                        callback.next();
                    }
                } else {
                    QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                }
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> model) {
            }
        });
    }

    /**
     * Same flow as requestAd, except unmocked chooses which success toast image appears.
     */
    public void requestAdWithFlag(final FragmentActivity activity, String adPosition, final boolean unmocked, final RedPacketCallback callback) {
        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(activity).setAdPosition(adPosition);
        AdLibManager.getInstance().requestAd(params, new AdCommListener() {

            public boolean videoComplete = false;
            public boolean clicked = false;

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> model, int errCode, @Nullable String errMsg) {
                QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> model) {
                if(unmocked){
                    ToastHelper.getInstance().showImageToast(activity,R.mipmap.icon_toast_red_packet_unmock);
                }else {
                    ToastHelper.getInstance().showImageToast(activity,R.mipmap.icon_toast_red_packet_get);
                }

            }

            @Override
            public void onAdVideoComplete(@Nullable OsAdCommModel<?> model) {
                videoComplete = true;
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> model) {
                // Unlike requestAd, every click event calls next, so two clicks call it twice.
                clicked = true;
                if (callback != null) {
                    callback.next();
                }
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> model) {
                // Trace: video complete and no click calls next; a prior click, or closing before
                // the video ends, records the failed receive statistic instead.
                if (videoComplete && !clicked) {
                    if (callback != null) {
                        callback.next();
                    }
                } else {
                    QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                }
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> model) {
            }
        });
    }

    /**
     * Same flow as requestAd, except the success toast always uses the unmock image.
     */
    public void requestAdUnmocked(final FragmentActivity activity, String adPosition, final RedPacketCallback callback) {
        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(activity).setAdPosition(adPosition);
        AdLibManager.getInstance().requestAd(params, new AdCommListener() {

            public boolean videoComplete = false;
            public boolean clicked = false;

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> model, int errCode, @Nullable String errMsg) {
                QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> model) {
                ToastHelper.getInstance().showImageToast(activity,R.mipmap.icon_toast_red_packet_unmock);
            }

            @Override
            public void onAdVideoComplete(@Nullable OsAdCommModel<?> model) {
                videoComplete = true;
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> model) {
                if (!clicked) {
                    clicked = true;
                    if (callback != null) {
                        callback.next();
                    }
                }
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> model) {
                if (clicked) {
                    return;
                }
                if (videoComplete) {
                    if (callback != null) {
                        callback.next();
                    }
                } else {
                    QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                }
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> model) {
            }
        });
    }

    /**
     * 弹出红包广告对话框.
     * 在广告拉取成功时显示
     */
    public void showRedPacketDialog(final FragmentActivity activity, String mAdPosition, final int money, final boolean mocked, final RedPacketCallback callback) {

        // A one-element array lets the anonymous listener set the key in onAdExposed and read it
        // later in click and close, since captured locals must be effectively final; it stays null
        // if exposure is never reported.
        final String[] statKey = {null};

        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(activity).setAdPosition(mAdPosition);
        AdLibManager.getInstance().requestAd(params, new AdCommListener() {

            // Set in onAdSuccess and read in onImageLoadEnd, which does nothing while they are
            // still null.
            private TextView nextMoneyView;
            private ViewGroup nextMoneyContainer;

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> model, int errCode, @Nullable String errMsg) {
                // On error no new dialog is built; only a previous one is dismissed.
                dismissDialog();
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> model) {
                // Without an activity, a model, an ad view or a live activity there is nothing to
                // show, so no dialog is created.
                if (activity == null || model == null) {
                    return;
                }
                View adView = model.getAdView();
                if (adView == null) {
                    return;
                }

                if (activity.isDestroyed()) {
                    return;
                }

                // A previous dialog is closed before the field is replaced; if that dismissal
                // throws, the method stops without building a new one.
                try {
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                //自定义对话框
                dialog = new BaseCenterDialogLife(activity, R.layout.qj_packet_dialog_yyw);

                //广告
                FrameLayout adContainer = (FrameLayout) dialog.getChildView(R.id.adContainer);
                adContainer.addView(adView);

                nextMoneyView = (TextView) dialog.getChildView(R.id.tvNextMoney);

                LottieAnimationView lottieBg = (LottieAnimationView) dialog.getChildView(R.id.lottieBg);
                AnimationHelper.playLoopingLottie(lottieBg, 48,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                nextMoneyView = (TextView) dialog.getChildView(R.id.tvNextMoney);
                // Appending "" turns the int into text; passing the int itself to setText would be
                // read as a string resource id.
                nextMoneyView.setText(money + "");

                nextMoneyContainer = (ViewGroup) dialog.getChildView(R.id.llNextMoney);
                // INVISIBLE rather than GONE keeps the row's space reserved, so revealing it later
                // in onImageLoadEnd does not shift the layout.
                nextMoneyContainer.setVisibility(View.INVISIBLE);

                dialog.setTouchOutside(false);
                dialog.show();
            }


            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> model) {
                // The key depends on the type match and the mocked flag, giving four possible
                // keys; it is reused by the click and close statistics.
                if (AdTypeHelper.isTypeMatched(model)) {
                    statKey[0] = mocked ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    statKey[0] = mocked ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                QjRedPacketStatisticHelper.redPacketPopupShow(statKey[0]);
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> model) {
                // A click closes the dialog and calls next before reporting, with the extra chosen
                // by type match and, for matched ads, whether getAdMode returns 1.
                dismissDialog();
                if (callback != null) {
                    callback.next();
                }

                String clickExt;
                if (AdTypeHelper.isTypeMatched(model)) {
                    if (AdTypeHelper.getAdMode(model) == 1) {
                        clickExt = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        clickExt = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    clickExt = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                QjRedPacketStatisticHelper.redPacketPopupClick(statKey[0], clickExt);
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> model) {
                // Close reports its statistic under the same key, dismisses the dialog and then
                // calls close rather than next.
                String clickExt;
                if (AdTypeHelper.isTypeMatched(model)) {
                    clickExt = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    clickExt = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                QjRedPacketStatisticHelper.redPacketPopupClick(statKey[0], clickExt);
                dismissDialog();
                if (callback != null) {
                    callback.close();
                }
            }

            @Override
            public void onImageLoadEnd(@Nullable OsAdCommModel<?> model) {
                // Returns when onAdSuccess did not finish building the dialog, so there are no
                // views to animate.
                if (nextMoneyContainer == null || nextMoneyView == null) {
                    return;
                }

                HeaderParsers.Companion companion = HeaderParsers.Companion;
                // Two values are read from the model's list and parsed with Long.parseLong; an
                // absent value keeps the 1500 ms default, while a non-numeric one throws
                // NumberFormatException.
                String delayTimeStr = companion.getFirstValue(model.getYywList(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String durationText = companion.getFirstValue(model.getYywList(), StringDecoder.decode(new byte[]{}, new byte[]{}));

                long delay = 1500;
                if (delayTimeStr != null) {
                    delay = Long.parseLong(delayTimeStr);
                }

                // Posted on the container's handler, so it runs on the UI thread; with both values
                // absent the row appears after 1500 ms and scales in over 1500 ms.
                nextMoneyContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nextMoneyContainer.setVisibility(View.VISIBLE);

                        long duration = 1500;
                        if (durationText != null) {
                            duration = Long.parseLong(durationText);
                        }

                        AnimationHelper.loadAndStartAnimation(nextMoneyContainer, R.anim.os_dialog_enter_scale_anim, duration, new AccelerateDecelerateInterpolator(), true);
                    }
                }, delay);
            }
        });
    }

    /**
     * In showRedPacketDialog a click calls next and a close calls close; the three request methods
     * call only next.
     */
    public interface RedPacketCallback {
        /**
         * 点击广告，或视频播放完成后关闭广告时触发.
         */
        void next();

        /**
         * 广告对话框关闭时触发.
         */
        void close();
    }
}
