/* Stand-in for the in-house ad library's (com.comm.ads) ad service: it fills no ad. Every request answers
   through the listener's error (no-fill) callback, so the app's own fallbacks run. */
package com.comm.ads.lib;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;
import com.comm.ads.lib.listener.OsOnAdLibListener;

public interface OsAdLibService extends IProvider {

    /** the library's service (the same one ARouter hands out) */
    static OsAdLibService ads() {
        return OsAdLibServiceImpl.getInstance();
    }

    void loadAd(OsAdRequestParams params, OsAdListener listener);

    void loadAd(OsAdRequestParams params, OsOnAdLibListener listener);

    void requestAd(OsAdRequestParams params, OsAdListener listener);

    void preloadAd(OsAdRequestParams params);

    /** 0: the position is open; the stand-in has no open position */
    int getAdStatus(String adPosition);

    void setDebug(boolean debug);

    void setBdAdConfig(boolean useBdAd);

    // Obfuscated names the app calls (unnamed.AdSdkWrapper, AdManager, AdServiceManager2, ...).

    /** Requests an ad: none is filled, the listener hears the no-fill error. */
    default void M1(OsAdRequestParams params, unnamed.AdListener2 listener) {
        if (listener == null) {
            return;
        }
        final com.comm.ads.lib.bean.OsAdCommModel<Object> model =
                new com.comm.ads.lib.bean.OsAdCommModel<>(params == null ? null : params.getAdPosition());
        new android.os.Handler(android.os.Looper.getMainLooper()).post(
                () -> listener.onAdError(model, OsAdLibServiceImpl.NO_FILL, OsAdLibServiceImpl.NO_FILL_MSG));
    }

    /** Requests an ad with the library's own listener: none is filled. */
    default void M1(OsAdRequestParams params, OsAdListener listener) {
        loadAd(params, listener);
    }

    /** Sets the library up with the app's parameters (the stand-in serves no ads, so it needs none of them). */
    default void A0(com.comm.ads.lib.bean.OsInitParamModel params) {
    }

    /** The user's privacy consent (personalised ads): kept by the stand-in, which serves none either way. */
    default void h3(boolean agreed) {
    }

    /** A listener for every ad event of the library: the stand-in has no events to report. */
    default void q0(unnamed.AdListener listener) {
    }
}
