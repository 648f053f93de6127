/*
 * Moves ad views over a WebView to offsets that the page reports, using a WebView, a source key
 * and a weakly held activity supplied by the caller. updateListAdPositions checks that the
 * activity is still alive, then posts applyAdConfigs to its UI thread. applyAdConfigs detaches
 * each view found in adViews, shifts it and re-adds it.
 */
package com.pridenor.weather.ad.provider.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.webviewservice.ad.OsJsLoadListAdService;
import com.common.webviewservice.entity.OsJsAdConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.StringDecoder;
import unnamed.WebPageInfo;

@Route(path = "/AppMou/webPage/JsLoadListAdService")
public class JsLoadListAdServiceImpl implements OsJsLoadListAdService {

    public final static String AD_LIST_URL_MARKER = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final List<WebPageInfo> requests = new ArrayList<>();
    public String sourceKey;
    public WebView webView;
    /**
     * Weak, so this service does not keep a finished activity alive. Null until setActivity is
     * called.
     */
    public WeakReference<Activity> activityRef = null;
    /**
     * Views keyed by slot key, looked up by applyAdConfigs.
     */
    public final HashMap<String, View> adViews = new HashMap<>();

    @Override
    public void init(Context context) {

    }

    @Override
    public void setSourceKey(@NonNull String key) {
        sourceKey = key;
    }

    @Override
    public void setWebView(@NonNull WebView view) {
        webView = view;
    }

    @Override
    public void setActivity(@NonNull Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void updateListAdPositions(@Nullable List<OsJsAdConfig> adConfigs) {
        if (adViews == null) {
            return;
        }
        if (adConfigs == null) {
            return;
        }
        if (activityRef == null) {
            return;
        }
        // Null once the activity has been garbage collected, in which case nothing is posted.
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        // View changes must run on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyAdConfigs(adConfigs);
            }
        });
    }

    @Override
    public void requestListAd(@NonNull String url) {
        // Returns early for an empty URL, or before setActivity has been called.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (activityRef == null) {
            return;
        }
        Activity activity = activityRef.get();
    }

    public final void applyAdConfigs(List<OsJsAdConfig> adConfigs) {
        // Read again, because the activity may be collected between posting and running.
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        try {
            for (OsJsAdConfig config : adConfigs) {
                View adView = adViews.get(config.key);
                if (adView == null || webView == null) {
                    continue;
                }
                // An empty key, or one equal to the decoded value, ends the whole pass, so later
                // configs are not applied.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(config.key) || TextUtils.isEmpty(config.key)) {
                    return;
                }

                webView.removeView(adView);
                // Here 20 is subtracted after conversion to pixels. A value of "100" gives
                // dpToPx(100) minus 20, whereas JsLoadAdServiceImpl subtracts 5 dp before
                // converting.
                adView.setTranslationY(DensityUtil.dpToPx(activity, Float.parseFloat(config.value)) - 20);
                webView.addView(adView);
            }
        } catch (Exception e) {
            // A null config or a non-numeric value throws and lands here, which stops the
            // remaining configs.
            e.printStackTrace();
        }
    }
}
