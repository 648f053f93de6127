package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Stand-in for Baidu mobads' NativeCPUManager (the Baidu content/news feed). No ad network is reached:
 * loadAd answers on the main thread with onAdError (no fill), so the app's own empty-list path runs.
 */
public class NativeCPUManager {
    public static final int NO_FILL_CODE = 3040002;
    private final Context context;
    private final String appId;
    private final CPUAdListener listener;
    private CPUAdRequest request;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.context = context;
        this.appId = appId;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    /**
     * pageIndex, channelId, showAd and the request from setRequestParameter are ignored, and
     * onAdLoaded is never called. The Baidu SDK instead loads that page of the channel's content.
     */
    public void loadAd(int pageIndex, int channelId, boolean showAd) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdError("no ad fill", NO_FILL_CODE);
            }
        });
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String message, int errorCode);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);

        void onExitLp();

        void onDisLikeAdClick(int position, String reason);
    }

    public interface DataPostBackListener {
        void postback(JSONObject data);
    }
}
