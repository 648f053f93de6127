/* Stand-in for the in-house ad library's (com.comm.ads) ad service: it fills no ad. Every request answers
   through the listener's error (no-fill) callback, so the app's own fallbacks run. */
package com.comm.ads.lib;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.bean.OsInitParamModel;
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

    /** Starts the library with the app's parameters; the stand-in fills no ad, so there is nothing to start. */
    default void A0(OsInitParamModel params) {
    }
}
