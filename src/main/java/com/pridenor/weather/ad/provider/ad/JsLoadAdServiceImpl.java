/*
 * Places native ad views over a WebView page for web pages that include ads. loadAdForPage stores
 * the activity and WebView, builds a WebPageInfo and runs loadAd on the UI thread. loadAd requests
 * an ad only for URLs containing AD_URL_MARKER, passing an AdCallback that reports back. A loaded
 * view is measured, and its key and size are sent to the page by script. The page's reply gives
 * the offset at which the view is added inside the WebView. adViews keeps the views by key, so
 * updateAdPositions can later move them to new offsets reported by the page.
 */
package com.pridenor.weather.ad.provider.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.common.webviewservice.ad.OsJsLoadAdService;
import com.common.webviewservice.entity.OsJsAdConfig;
import com.pridenor.weather.app.QjMainApp;

import java.util.HashMap;
import java.util.List;

import unnamed.AdManager2;
import unnamed.DensityUtil;
import unnamed.StringDecoder;
import unnamed.WebPageInfo;

/**
 * Registered with ARouter under this path, so callers obtain the service by path rather than by
 * class.
 */
@Route(path = "/AppMou/webPage/JsLoadAdService")
public class JsLoadAdServiceImpl implements OsJsLoadAdService {

    /**
     * loadAd skips any page whose URL lacks this substring.
     */
    public final static String AD_URL_MARKER = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Overwritten by loadAdForPage and startAdLoad, so updateAdPositions and applyAdConfigs act on
     * the most recent page.
     */
    public Activity activity = null;
    public WebView webView = null;
    /**
     * Filled by AdViewTask on the main thread and read by applyAdConfigs.
     */
    public final HashMap<String, View> adViews = new HashMap<>();

    @Override
    public void init(Context context) {

    }

    @Override
    public void loadAdForPage(@NonNull Activity activity, @NonNull WebView webView, @NonNull String url) {
        this.activity = activity;
        this.webView = webView;

        WebPageInfo info = new WebPageInfo();
        info.activity = activity;
        info.webView = webView;
        info.url = url;
        info.type = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The entry request is enabled, while the follow-up requests that startAdLoad builds from
        // callbacks pass the flag given to it.
        info.enabled = true;
        // loadAd runs on the activity's UI thread, whatever thread called this method.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadAd(info);
            }
        });
    }

    @Override
    public void updateAdPositions(@Nullable List<OsJsAdConfig> adConfigs) {
        if (adViews == null) {
            return;
        }
        if (adConfigs == null) {
            return;
        }
        // Read once into a local, so the null check and the posted task use the same activity.
        Activity activity = this.activity;
        if (activity == null) {
            return;
        }
        // Android requires view changes on the UI thread, and applyAdConfigs detaches and re-adds
        // WebView children.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyAdConfigs(adConfigs);
            }
        });
    }

    /**
     * 数据请求广告
     */
    private void loadAdDeferred(WebPageInfo info) {
        // Called from the task that startAdLoad posts to the main thread.
        loadAd(info);
    }

    /**
     * Sends the slot key and measured size to the page in a script call. The page answers
     * asynchronously with a top offset in dp, so the view is added only when that reply arrives.
     * For example, a reply of "120" shifts the view down by 115 dp, which DensityUtil.dpToPx
     * converts to pixels.
     */
    public void injectAdView(WebPageInfo info, View adView, String key, int width, int height) {
        if (info == null || info.webView == null) {
            return;
        }
        try {
            info.webView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + width + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + height + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            // A reply that is empty or equals the decoded value is ignored, and
                            // the view is never added.
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(s) || TextUtils.isEmpty(s)) {
                                return;
                            }
                            // content div距离顶部的距离
                            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
                            if (adView != null && info != null
                                    && info.activity != null && info.webView != null) {
                                adView.setTranslationY(DensityUtil.dpToPx(info.activity, Float.parseFloat(s) - 5f));
                                // Added as a child of the WebView, shifted down by the translation
                                // set just above.
                                info.webView.addView(adView);

                                // 触发加载新广告
                                if (info != null && info.isEnabledForType()) {
                                    // A successful placement starts the next request for the same
                                    // page when the info is enabled for its type.
                                    startAdLoad(info.activity, info.webView, info.url, false);
                                }
                            }

                        }
                    });
        } catch (Exception e) {
            // Script failures are only printed, so no view is added and no follow-up load starts.
            e.printStackTrace();
        }
    }

    /**
     * Tells the page by script that the slot key is gone. Once the page replies, with any value,
     * it detaches the view, hides it, and forces the WebView to lay out and redraw.
     */
    public void removeAdView(WebPageInfo info, String key, View adView) {
        if (info == null || info.webView == null) {
            return;
        }
        try {
            info.webView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            if (adView != null) {
                                info.webView.removeView(adView);
                                adView.setVisibility(View.GONE);

                                info.webView.requestLayout();
                                info.webView.invalidate();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a request type to a slot key by comparing it with two decoded values. Any other type,
     * including null, yields the empty string.
     */
    public final String resolveAdPosition(String positionInfo) {
        String adPosition = "";
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(positionInfo)) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(positionInfo)) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return adPosition;
    }

    /**
     * js加载广告 入口
     */
    public final void loadAd(WebPageInfo info) {
        // Returns without a request for null info, an empty URL, or a URL without the marker.
        if (info == null) {
            return;
        }
        if (TextUtils.isEmpty(info.url)) {
            return;
        }
        if (! info.url.contains(AD_URL_MARKER)) {
            return;
        }

        // The request uses the raw type as its ad position, while the callback gets the resolved
        // slot key.
        final String adPosition = resolveAdPosition(info.type);
        final OsAdRequestParams requestParams = new OsAdRequestParams().setActivity(info.activity).setAdPosition(info.type);
        AdManager2.getInstance().requestAd(requestParams,
                new AdCallback(JsLoadAdServiceImpl.this, info, adPosition));
    }

    /**
     * Starts another request for the given page. It overwrites the stored activity and WebView,
     * builds a fresh WebPageInfo with the given enable flag, and hands loadAdDeferred to
     * QjMainApp.runOnMainThread.
     */
    public final void startAdLoad(Activity activity, WebView webView, String url, boolean enable) {
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.activity = activity;
        this.webView = webView;

        WebPageInfo info = new WebPageInfo();
        info.activity = activity;
        info.webView = webView;
        info.url = url;
        info.type = StringDecoder.decode(new byte[]{}, new byte[]{});
        info.enabled = enable;
        QjMainApp.runOnMainThread(() -> loadAdDeferred(info));
    }

    /**
     * Measure specs of size 0 with UNSPECIFIED let the view take its natural size. AdViewTask
     * reads that size back and sends it to the page. The same view is returned.
     */
    public final View measureAdView(View adView) {
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        adView.measure(width, height);
        return adView;
    }

    /**
     * Moves each stored view to the offset the page reports for its key. Configs that are null, or
     * have no stored view, are skipped. A non-numeric value throws and is caught, which ends the
     * pass.
     */
    public final void applyAdConfigs(List<OsJsAdConfig> adConfigs) {
        try {
            for (OsJsAdConfig config : adConfigs) {
                if (config == null) {
                    continue;
                }
                View adView = adViews.get(config.key);
                if (adView == null || webView == null) {
                    continue;
                }
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(config.key) || TextUtils.isEmpty(config.key)) {
                    // An empty key, or one equal to the decoded value, ends the whole pass, so
                    // later configs are not applied.
                    return;
                }
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + config.key + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.value);

                // Detached first, because addView throws when the child already has a parent.
                webView.removeView(adView);
                // Uses the same offset rule as injectAdView: the value in dp minus 5, then
                // converted to pixels.
                adView.setTranslationY(DensityUtil.dpToPx(activity, Float.parseFloat(config.value) - 5F));

                webView.addView(adView);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
