/*
 * Receives the outcome of one ad request made by JsLoadAdServiceImpl.loadAd and reports it back to
 * that service. On success with a view it posts an AdViewTask to the main thread, which places the
 * view. On success without a view, or on error, it asks the service for another load, but only
 * when the page info is enabled for its type. On close it asks the service to remove the view for
 * its position. The remaining hooks either do nothing or forward to AdListenerDefaults.
 */
package com.pridenor.weather.ad.provider.ad;

import android.util.Log;
import android.view.View;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.pridenor.weather.app.QjMainApp;

import unnamed.AdListener2;
import unnamed.AdListenerDefaults;
import unnamed.StringDecoder;
import unnamed.WebPageInfo;

public class AdCallback implements AdListener2 {
    public final JsLoadAdServiceImpl owner;
    public final WebPageInfo info;
    /**
     * Slot key from resolveAdPosition, used as the key in the page's script calls and, after a
     * decoded prefix, as the key in the owner's adViews map.
     */
    public final String position;

    public AdCallback(JsLoadAdServiceImpl owner, WebPageInfo info, String position) {
        this.owner = owner;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onAdSuccess(OsAdCommModel model) {
        final View adView = model.getAdView();
        if (adView != null) {
            if (info != null) {
                // When info is null, a loaded view is dropped without being stored or placed.
                QjMainApp.runOnMainThread(new AdViewTask(this, adView));
            }
        } else {
            // 广告加载成功, 但是广告view为空
            if (info != null && info.isEnabledForType()) {
                // There is nothing to show, so the service builds a new request for the same page
                // with enable set to false.
                owner.startAdLoad(info.activity, info.webView, info.url, false);
            }
        }
    }

    @Override
    public void onAdError(OsAdCommModel model, int code, String message) {
        // 触发加载新广告
        if (info != null && info.isEnabledForType()) {
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            owner.startAdLoad(info.activity, info.webView, info.url, false);
        }
    }

    @Override
    public void onAdClose(OsAdCommModel model) {
        // removeAdView returns at once when info or its WebView is null, so a close has no effect
        // in that case.
        owner.removeAdView(info, position, model.getAdView());
    }

    @Override
    public void onAdClicked(OsAdCommModel model) {

    }

    @Override
    public void onAdExposed(OsAdCommModel model) {

    }

    @Override
    public void onAdAnimShowNext(OsAdCommModel model) {
        AdListenerDefaults.onAdAnimShowNext(this, model);
    }

    @Override
    public void onAdNext(OsAdCommModel model) {
        AdListenerDefaults.onAdNext(this, model);
    }

    @Override
    public void onAdVideoComplete(OsAdCommModel model) {
        AdListenerDefaults.onAdVideoComplete(this, model);
    }

    @Override
    public void onImageLoadEnd(OsAdCommModel model) {
        AdListenerDefaults.onImageLoadEnd(this, model);
    }

    @Override
    public void onStartActivity(OsAdCommModel model, String type, String url, String extra) {
        AdListenerDefaults.onStartActivity(this, model, type, url, extra);
    }
}
