/*
 * Plays rewarded ads through OsAdManager2 and keeps a per-day limit in PreferenceStore2.
 * showRewardAdIfAllowed checks canShowAd first, and after a fully watched video it calls
 * recordAdShown to raise the stored count and update the stored time. showRewardAd plays an ad
 * without checking or recording anything. Both report through AdResultCallback with the codes
 * documented there, and both show a toast on a load error and on a load success. isNewDay and
 * isFirstTime read and write the same preference store.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.changan.sky.R;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;

import java.util.Date;

/**
 * 激励广告播放工具
 */
public class RewardAdHelper {

    /**
     * 检查是否可以显示广告
     */
    public static boolean canShowAd() {
        // When nothing is stored, the default 0 is used, so today is compared with the start of
        // epoch time.
        long lastTime = PreferenceStore2.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        boolean isSameDay = DateUtils2.isSameDay(new Date(), new Date(lastTime));
        if (isSameDay) {
            // 同一天，判断是否超过最大次数
            int count = PreferenceStore2.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            int maxCount = AppConfig3.getMaxRewardAdCount();
            return count < maxCount;
        } else {
            // 不是同一天，重置计数器并允许显示
            PreferenceStore2.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            return true;
        }
    }

    /**
     * 展示广告，无任何条件检测
     */
    public static void showRewardAd(Activity activity, AdResultCallback callback) {
        OsAdRequestParams requestParams = new OsAdRequestParams();
        requestParams.setActivity(activity)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each load gets a new listener, so videoCompleted starts false for every ad and is set
        // only by onAdVideoComplete.
        OsAdManager2.getInstance().loadAd(requestParams, new AdListener2() {
            private boolean videoCompleted = false;  // 标记视频是否完成

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> osAdCommModel, int errorCode, @Nullable String errorMsg) {
                ToastHelper.getInstance().showImageToast(activity, R.mipmap.icon_toast_luckdraw_error);
                if (callback != null) {
                    callback.onResult(false, 3);
                }
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> osAdCommModel) {
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> osAdCommModel) {
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> osAdCommModel) {
                if (callback != null) {
                    // A close after onAdVideoComplete reports (true, 1), and a close without it
                    // reports (false, 2). This method writes nothing to the preference store, so
                    // these plays do not change what canShowAd reads.
                    callback.onResult(videoCompleted, videoCompleted ? 1 : 2); // 根据视频完成状态判断
                }
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> osAdCommModel) {
                ToastHelper.getInstance().showImageToast(activity, R.mipmap.icon_toast_luckdraw_get_code);
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel adModelTop) {
                AdListenerDefaults.onAdAnimShowNext(this, adModelTop);
            }

            @Override
            public void onAdNext(OsAdCommModel adModelTop) {
                AdListenerDefaults.onAdNext(this, adModelTop);
            }

            @Override
            public void onAdVideoComplete(@Nullable OsAdCommModel<?> osAdCommModel) {
                videoCompleted = true; // 视频播放完成
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel adBean) {
                AdListenerDefaults.onImageLoadEnd(this, adBean);
            }

            @Override
            public void onStartActivity(OsAdCommModel adBean, String str, String str2, String str3) {
                AdListenerDefaults.onStartActivity(this, adBean, str, str2, str3);
            }
        });
    }

    /**
     * 展示广告，带条件检测
     */
    public static void showRewardAdIfAllowed(Activity activity, AdResultCallback callback) {
        // 检查是否可以显示广告
        if (!canShowAd()) {
            // A refused request reports code 4 and never starts a load.
            if (callback != null) {
                callback.onResult(false, 4);
            }
            return;
        }

        // 创建请求参数
        OsAdRequestParams requestParams = new OsAdRequestParams();
        requestParams.setActivity(activity)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));


        // 加载广告
        OsAdManager2.getInstance().loadAd(requestParams, new AdListener2() {
            private boolean videoCompleted = false;  // 标记视频是否完成

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> osAdCommModel, int errorCode, @Nullable String errorMsg) {
                ToastHelper.getInstance().showImageToast(activity, R.mipmap.icon_toast_luckdraw_error);
                if (callback != null) {
                    callback.onResult(false, 3);
                }
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> osAdCommModel) {
                // This success toast uses a different image from the one in showRewardAd.
                ToastHelper.getInstance().showImageToast(activity, R.mipmap.icon_toast_luckdraw_get);
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> osAdCommModel) {
                if (callback != null) {
                    callback.onResult(videoCompleted, videoCompleted ? 1 : 2); // 根据视频完成状态判断
                    // 仅在视频播放完成时记录
                    if (videoCompleted) {
                        recordAdShown();
                    }
                }
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> osAdCommModel) {
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> osAdCommModel) {
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel adModelTop) {
                AdListenerDefaults.onAdAnimShowNext(this, adModelTop);
            }

            @Override
            public void onAdNext(OsAdCommModel adModelTop) {
                AdListenerDefaults.onAdNext(this, adModelTop);
            }

            @Override
            public void onAdVideoComplete(@Nullable OsAdCommModel<?> osAdCommModel) {
                videoCompleted = true; // 视频播放完成
            }


            @Override
            public void onImageLoadEnd(OsAdCommModel adBean) {
                AdListenerDefaults.onImageLoadEnd(this, adBean);
            }

            @Override
            public void onStartActivity(OsAdCommModel adBean, String str, String str2, String str3) {
                AdListenerDefaults.onStartActivity(this, adBean, str, str2, str3);
            }
        });
    }

    /**
     * 检查是否是新的一天
     *
     * @return 如果是新的一天则返回true，否则返回false
     */
    public static boolean isNewDay() {
        // Uses the same timestamp comparison as canShowAd, but this method never writes to the
        // store.
        long lastTime = PreferenceStore2.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        boolean isSameDay = DateUtils2.isSameDay(new Date(), new Date(lastTime));
        return !isSameDay;
    }

    /**
     * 检查指定key是否首次触发
     *
     * @param key 唯一标识
     * @return 如果是首次触发则返回true，否则返回false
     */
    public static boolean isFirstTime(String key) {
        // The prefix is joined to key by plain string concatenation, so a null key becomes the
        // text null.
        String prefKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
        int hasTriggered = PreferenceStore2.getInstance().getInt(prefKey, 0);
        // 标记为已触发
        PreferenceStore2.getInstance().putInt(prefKey, 1);
        return hasTriggered == 0;
    }

    /**
     * 记录广告展示次数
     */
    public static void recordAdShown() {
        // Reads the count with a default of 0, stores count + 1, and then stores the current time
        // in milliseconds.
        int count = PreferenceStore2.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        PreferenceStore2.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count + 1);

        // 更新最后显示时间
        PreferenceStore2.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
    }

    /**
     * 广告结果回调接口
     */
    public interface AdResultCallback {
        /**
         * 广告结果回调
         *
         * @param success 是否成功完成(如果是关闭广告，根据是否观看完毕奖励完成)
         * @param result  结果码: 1-奖励完成, 2-广告关闭, 3-广告加载失败, 4-超过最大次数
         */
        void onResult(boolean success, int result);
    }
}
