package unnamed;

import android.content.Context;

import com.comm.ads.lib.bean.OsAdRequestParams;

/**
 * The ad manager under the name the home page and its popup use: loading the ad configuration, a position's
 * configuration, requests and preloads all go to {@link AdManager2}.
 */
public final class AdManager4 {
    private static final AdManager4 INSTANCE = new AdManager4();

    private AdManager4() {
    }

    public static AdManager4 getInstance() {
        return INSTANCE;
    }

    /** Loads the ad configuration (the callback hears success or failure, as AdManager2.initAd tells it). */
    public void loadAdConfig(Context context, String appId, AdInitCallback callback) {
        AdManager2.getInstance().initAd(context, appId, callback);
    }

    public AdConfig getAdInfo(String adPosition) {
        return AdManager2.getInstance().getAdInfo(adPosition);
    }

    public void requestAd(OsAdRequestParams params, AdListener2 listener) {
        AdManager2.getInstance().requestAd(params, listener);
    }

    public void preload(OsAdRequestParams params) {
        AdManager2.getInstance().preloadAd(params);
    }
}
