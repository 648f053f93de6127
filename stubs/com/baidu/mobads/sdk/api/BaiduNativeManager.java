package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Stand-in for Baidu mobads' BaiduNativeManager (feed ads). No ad network is reached: loadFeedAd answers on the
 * main thread with onNoAd (no fill), so the app's own fallbacks run.
 */
public class BaiduNativeManager {
    public static final int NO_FILL_CODE = 3040002;
    private final Context context;
    private final String adPlaceId;
    private double bidFloor;
    private boolean cacheVideoOnlyWifi;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void setBidFloor(double bidFloor) {
        this.bidFloor = bidFloor;
    }

    public void setCacheVideoOnlyWifi(boolean onlyWifi) {
        this.cacheVideoOnlyWifi = onlyWifi;
    }

    /**
     * The parameters argument, the place id, bidFloor and cacheVideoOnlyWifi are all ignored, and
     * every call with a listener gets the same onNoAd. The Baidu SDK instead requests an ad with
     * them and calls onNativeLoad when an ad is filled.
     */
    public void loadFeedAd(RequestParameters parameters, final FeedAdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAd(NO_FILL_CODE, "no ad fill");
            }
        });
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int errorCode, String message);

        void onNoAd(int errorCode, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
