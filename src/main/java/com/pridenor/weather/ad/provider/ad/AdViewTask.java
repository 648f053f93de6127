/*
 * Runs on the main thread for one loaded ad view. It stores the view in the owner's adViews map,
 * measures it at its natural size, logs that size and passes the measured width and height to
 * injectAdView.
 */
package com.pridenor.weather.ad.provider.ad;

import android.view.View;

import unnamed.Logger2;
import unnamed.StringDecoder;

public class AdViewTask implements Runnable {

    private final AdCallback callback;
    private final View adView;

    public AdViewTask(AdCallback callback, View adView) {
        this.callback = callback;
        this.adView = adView;
    }

    @Override
    public void run() {
        if (callback.owner.adViews != null) {
            // 广告位置
            String adPosition = StringDecoder.decode(new byte[]{}, new byte[]{}) + callback.position;
            callback.owner.adViews.put(adPosition, adView);
        }

        // Must come before getMeasuredWidth and getMeasuredHeight, which otherwise return stale
        // values, or 0 for a view never measured.
        callback.owner.measureAdView(adView);
        // 广告的宽高
        final int w = adView.getMeasuredWidth();
        final int h = adView.getMeasuredHeight();
        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + w + StringDecoder.decode(new byte[]{}, new byte[]{}) + h);

        // 处理逻辑完成之后, 在通知js把广告放在合适的位置
        callback.owner.injectAdView(callback.info, adView, callback.position, w, h);
    }

}
