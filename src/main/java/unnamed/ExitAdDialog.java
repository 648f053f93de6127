/*
 * Shows an exit confirmation dialog that can carry a preloaded ad in place of its normal content.
 * The constructor inflates the layout, sends both buttons to onClick and registers an SDK
 * listener. loadData requests an ad; on success it keeps the ad under one fixed key in
 * exitAdCache, writes a timestamp to AdStatsStore, and displays the ad at once only when needStore
 * is false. show() then either opens the dialog as it is, reuses the cached ad, or reloads when
 * the cache is empty or older than timeoutSeconds. Button clicks and the SDK's continue/exit
 * events all report through one ExitCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 退出广告对话框
 */
public class ExitAdDialog implements View.OnClickListener {
    public static final String TAG = StringDecoder.a(new byte[]{}, new byte[]{});
    public WeakReference<Context> contextRef = null;
    public TextView okButton, cancelButton = null;
    //midas广告容器
    public FrameLayout midasContainer = null;
    //退出广告容器
    public FrameLayout exitAdContainer = null;
    //内容布局
    public RelativeLayout contentLayout = null;
    public long timeoutSeconds = 1800L; //默认超时30分钟
    /**
     * Only the STORED_EXIT_AD_KEY entry is ever used, so at most one ad is held and each
     * successful load replaces the one before.
     */
    public final ConcurrentHashMap<String, OsAdCommModel> exitAdCache = new ConcurrentHashMap<>();
    public final String STORED_EXIT_AD_KEY = StringDecoder.a(new byte[]{}, new byte[]{});
    public final BaseDialog dialog;
    /**
     * Set through setCallback; every call site checks it for null, so the dialog works without
     * one.
     */
    public ExitCallback callback = null;

    // 回调接口
    public interface ExitCallback {
        void onConfirm();
        void onCancel();
    }


    public ExitAdDialog(Activity context) {
        contextRef = new WeakReference<>(context);
        dialog = new BaseDialog(context, R.layout.qj_dialog_exit);
        midasContainer = (FrameLayout) dialog.getView(R.id.fl_midas_container);
        exitAdContainer = (FrameLayout) dialog.getView(R.id.exit_activity_adcontainer);
        midasContainer = (FrameLayout) dialog.getView(R.id.fl_midas_container);
        contentLayout = (RelativeLayout) dialog.getView(R.id.exit_content_rlyt);
        okButton = ((TextView) dialog.getView(R.id.exit_activity_ok));
        cancelButton = ((TextView) dialog.getView(R.id.exit_activity_cancel));
        dialog.setOnClickListener(R.id.exit_activity_ok, this::onClick);
        dialog.setOnClickListener(R.id.exit_activity_cancel, this::onClick);
        dialog.setCancel(true);
        // setWindow is skipped when the activity is already finishing.
        if (!context.isFinishing()) {
            dialog.setWindow(context.getWindow());
        }

        // Continue browsing closes the dialog before reporting cancel, while confirm exit reports
        // confirm and leaves closing the dialog to the caller.
        AdSdkWrapper.getInstance().setAdListener(new AdListener() {

            @Override
            public void onContinueBrowsing() {
                // 继续逛逛
                dismissDialog();
                if (callback != null) {
                    callback.onCancel();
                }
            }

            @Override
            public void onConfirmExit() {
                // 确认退出
                if (callback != null) {
                    callback.onConfirm();
                }
            }

        });
    }

    /**
     * 载入数据
     */

    public final void loadData(boolean needStore) {
        // The context is held weakly, so the request is skipped once the activity is gone; the
        // constructor only accepts an Activity, which is why the cast below holds.
        Context context = contextRef.get();
        if (context == null) return;
        // 构建广告请求参数
        OsAdRequestParams requestParams = new OsAdRequestParams()
                .setActivity((Activity) context)
                .setAdPosition(StringDecoder.a(new byte[]{}, new byte[]{}));

        // 请求广告
        AdSdkWrapper.getInstance().requestAd(requestParams, new AdLoadListener() {

            @Override
            public void onAdSuccess(OsAdCommModel adResponse) {
                if (adResponse != null && exitAdContainer != null) {
                    LogUtils.d(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}));
                    View adView = adResponse.getAdView();
                    if (adView!=null){
                        // An ad is cached and timestamped only when it has a view; with needStore
                        // true it waits in the cache for a later show(), with false it is shown
                        // right away.
                        saveAd(adResponse);
                        AdStatsStore.getInstance().putLong(StringDecoder.a(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                        if (!needStore){
                            showAd(adResponse);
                        }
                    }
                }
            }

            // A click on the ad closes the dialog without calling the callback.
            @Override
            public void onAdClicked(OsAdCommModel adResponse) {
                // 广告点击回调
                dismissDialog();
            }

            @Override
            public void onAdExposed(OsAdCommModel adResponse) {

            }

            @Override
            public void onAdClose(OsAdCommModel adResponse) {
                LogUtils.d(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}));
                // 绑定关闭按钮点击监听器
                if (adResponse!=null){
                    adResponse.setExistCloseListener(new OsAdCommModel.ExistCloseListener() {

                        @Override
                        public void exc() {
                            // 广告关闭事件
                            LogUtils.d(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}));
                        }
                    });
                }

            }

            // Failures are only logged: nothing is cached and the dialog keeps what it already
            // shows.
            @Override
            public void onAdError(OsAdCommModel adResponse, int errorCode, String errorMessage) {
                // 广告错误回调
                LogUtils.d(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.a(new byte[]{}, new byte[]{}) + errorMessage);
            }
        });
    }

    public void requestAd(){
        loadData(true);
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    public final void saveAd(OsAdCommModel ad) {
        if (exitAdCache!=null){
            exitAdCache.put(STORED_EXIT_AD_KEY,ad);
        }
    }

    public final void clearCache() {
        if (exitAdCache != null) {
            exitAdCache.clear();
        }
    }


    /**
     * Hides the normal content and puts the ad view in midasContainer, emptying it first so only
     * one ad is attached.
     */
    public final void showAd(OsAdCommModel response) {
        LogUtils.d(TAG, StringDecoder.a(new byte[]{}, new byte[]{}));
        if (response == null) return;

        View adView = response.getAdView();
        if (adView == null) return;

        contentLayout.setVisibility(View.GONE);
        // 显示midas广告容器
        LogUtils.d(TAG, StringDecoder.a(new byte[]{}, new byte[]{}));
        midasContainer.removeAllViews();
        midasContainer.addView(adView);
        midasContainer.setVisibility(View.VISIBLE);
        // Clearing after display means the next show() will not re-add this attached view and
        // loads a fresh ad instead.
        clearCache();
    }

    public void setCallback(ExitCallback callback) {
        this.callback = callback;
    }

    public final void showExitDialog() {
        // 显示弹窗
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        // When exitAdContainer already holds a view, a new ad is fetched with needStore true, so
        // it only refills the cache for the next show().
        if (exitAdContainer != null && exitAdContainer.getChildCount() > 0) {
            Log.w(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}));
            requestAd();
        }
    }

    public final void loadDataAndShow() {
        // loadData only starts the request, so the dialog opens at once and the ad appears later
        // if onAdSuccess fires.
        loadData(false);
        showExitDialog();
    }

    public void show(){
        LogUtils.d(TAG, StringDecoder.a(new byte[]{}, new byte[]{}));
        if (exitAdCache == null) {
            loadDataAndShow();
            return;
        }
        // The timeout, in seconds, is re-read from AppConfig on every call; zero or a negative
        // value skips the cache and opens the dialog as it is.
        timeoutSeconds = AppConfig.getRetValue();
        LogUtils.i(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}) + timeoutSeconds);
        if (timeoutSeconds <= 0) {
            //超时为0则直接展示
            showExitDialog();
            return;
        }
        LogUtils.d(TAG, StringDecoder.a(new byte[]{}, new byte[]{}));
        // With no stored time, the default of now makes elapsed about zero, so the age check
        // passes and the cache lookup decides.
        long cacheTime = AdStatsStore.getInstance().getLong(STORED_EXIT_AD_KEY, System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - cacheTime;
        // 检查广告是否超时
        if (elapsed >= timeoutSeconds * 1000) {
            Log.w(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}) + elapsed);
            exitAdCache.clear();
            loadDataAndShow();
            return;
        }

        OsAdCommModel cachedAd = exitAdCache.get(STORED_EXIT_AD_KEY);

        if (cachedAd == null) {
            Log.w(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}));
            loadDataAndShow();
            return;
        }
        showCachedAd(cachedAd);

    }

    public final void showCachedAd(OsAdCommModel ad) {
        LogUtils.d(TAG, StringDecoder.a(new byte[]{}, new byte[]{}));
        showAd(ad);
        showExitDialog();
    }



    /**
     * Reports the click to AppLog, calls the callback method that matches the button, then
     * dismisses the dialog in every case.
     */
    @Override
    public  void onClick(View v) {
        Tracker.onClick(v);

        if (v.getId() == okButton.getId()) {
            if (callback != null) callback.onConfirm();
        } else if (v.getId() == cancelButton.getId()) {
            if (callback != null) callback.onCancel();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
