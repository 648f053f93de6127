/*
 * Offers a "watch the video again" popup and runs the rewarded ad it leads to. showDialog shows a
 * non-cancelable dialog and reports its exposure. The watch button reports the click, calls loadAd
 * and dismisses; the cancel button reports the click and finishes the host activity. loadAd
 * requests the ad through AdServiceManager and forwards only some callbacks to the caller's
 * adListener. The videoCompleted flag is shared between loadAd and the ad callbacks, so the close
 * event reaches the caller only after the video has played to the end.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.component.statistic.helper.QjStatisticHelper;

/**
 * @description: 再看一次视频的弹窗
 */
public class AdAgainPopupHelper {

    /* 广告位 */
    public String statPosition = StringDecoder.decode(new byte[]{}, new byte[]{});

    public String title;

    public Activity activity;
    public AdListener2 adListener;
    /**
     * Set by the ad's onAdVideoComplete callback and reset at the start of each loadAd, so a flag
     * from an earlier ad cannot leak into a new request.
     */
    public boolean videoCompleted;

    public AdAgainPopupHelper(Activity activity, AdListener2 adListener, String title) {
        this.activity = activity;
        this.adListener = adListener;
        this.title = title;
    }

    /**
     * Asks AdServiceManager whether its decoded placement is available; it makes no request and
     * does not load anything.
     */
    public boolean isAdReady() {
        return AdServiceManager.getInstance().isPlacementAvailable(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Requests and shows the ad for the decoded position in the host activity, wrapping adListener
     * so the caller only hears about a close after the video completed, or about an error.
     */
    public void loadAd() {
        videoCompleted = false;
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
        osAdRequestParams.setActivity(activity)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdServiceManager.getInstance().requestAd(osAdRequestParams, new AdListener2() {
            @Override
            public void onAdVideoComplete(OsAdCommModel<?> osAdCommModel) {
                videoCompleted = true;
            }

            @Override
            public void onAdClose(OsAdCommModel<?> osAdCommModel) {
                // A close before onAdVideoComplete is dropped, so the caller gets no reward signal
                // when the user leaves the video early; a null adListener also silences it.
                if (videoCompleted && adListener != null) {
                    adListener.onAdClose(osAdCommModel);
                }
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> osAdCommModel) {
            }

            @Override
            public void onAdError(OsAdCommModel<?> osAdCommModel, int i, String s) {
                // Errors are forwarded whether or not the video started, with the code and message
                // passed through unchanged.
                if (adListener != null) {
                    adListener.onAdError(osAdCommModel, i, s);
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> osAdCommModel) {

            }

            @Override
            public void onAdClicked(OsAdCommModel<?> osAdCommModel) {

            }
        });
    }

    /**
     * Warms the cache for the same decoded position without a listener, so a later loadAd may show
     * faster; it does not touch videoCompleted.
     */
    public void preloadAd() {
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
        osAdRequestParams.setActivity(activity)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdServiceManager.getInstance().preloadAd(osAdRequestParams);
    }

    /*
     * 显示广告确认关闭弹窗
     */
    public void showDialog() {
        // A destroyed activity cannot host a dialog window, so the method returns without showing
        // or reporting anything.
        if (activity.isDestroyed()) {
            return;
        }

        BaseDialog dialog = new BaseDialog(activity, R.layout.qj_dialog_ad_again);
        View view = dialog.getDialogView();

        TextView tvDesc = view.findViewById(R.id.os_dialog_desc);
        // 观看广告
        TextView tvBtnAd = view.findViewById(R.id.os_yes);
        // The click is reported with the button text, description and title before loadAd runs, so
        // the statistic is sent even when the ad request later fails.
        tvBtnAd.setOnClickListener((v) -> {
            Tracker.onClick(v);
            //统计：弹窗点击
            QjStatisticHelper.retainPopup2Click(statPosition, tvBtnAd.getText().toString(), tvDesc.getText().toString(), title);

            loadAd();
            dialog.dismiss();
        });
        // 取消
        TextView tvBtnCancel = view.findViewById(R.id.os_no);
        tvBtnCancel.setOnClickListener((v) -> {
            Tracker.onClick(v);
            //统计：弹窗点击
            QjStatisticHelper.retainPopup2Click(statPosition, tvBtnCancel.getText().toString(), tvDesc.getText().toString(), title);

            // Choosing cancel closes the whole host activity, not just the popup; dismiss follows
            // so the dialog window is released as well.
            activity.finish();
            dialog.dismiss();
        });
        // The popup cannot be dismissed by an outside touch or the back key, so the user must pick
        // one of the two buttons.
        dialog.setTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The exposure statistic is sent after show. Its button label joins the text of each
        // visible button, cancel first, with a decoded separator after the cancel text; a hidden
        // button contributes an empty string.
        dialog.show();

        //统计：弹窗曝光
        QjStatisticHelper.retainPopup2Show(statPosition, (tvBtnCancel.getVisibility() == View.VISIBLE ? tvBtnCancel.getText().toString() + StringDecoder.decode(new byte[]{}, new byte[]{}): "" )
                        + (tvBtnAd.getVisibility() == View.VISIBLE ? tvBtnAd.getText().toString() : ""),
                tvDesc.getText().toString(), title);
    }
}
