/* Stand-in for the in-house ad library's (com.comm.ads) ad service implementation: no ad is filled; each request
   answers on the main thread through the listener's error callback (code NO_FILL). */
package com.comm.ads.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;
import com.comm.ads.lib.listener.OsOnAdLibListener;

@Route(path = "/osAdLib/adLibService")
public class OsAdLibServiceImpl implements OsAdLibService {
    public static final int NO_FILL = 20001;
    public static final String NO_FILL_MSG = "no ad";

    private static volatile OsAdLibServiceImpl sInstance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean debug;

    public static OsAdLibServiceImpl getInstance() {
        if (sInstance == null) {
            synchronized (OsAdLibServiceImpl.class) {
                if (sInstance == null) {
                    sInstance = new OsAdLibServiceImpl();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void loadAd(OsAdRequestParams params, OsAdListener listener) {
        if (listener == null) {
            return;
        }
        final OsAdCommModel<Object> model = new OsAdCommModel<>(params == null ? null : params.getAdPosition());
        handler.post(() -> listener.onAdError(model, NO_FILL, NO_FILL_MSG));
    }

    @Override
    public void loadAd(OsAdRequestParams params, OsOnAdLibListener listener) {
        if (listener == null) {
            return;
        }
        handler.post(() -> {
            listener.onAdError(NO_FILL, NO_FILL_MSG);
            listener.onAdClosed(null);
        });
    }

    @Override
    public void requestAd(OsAdRequestParams params, OsAdListener listener) {
        loadAd(params, listener);
    }

    @Override
    public void preloadAd(OsAdRequestParams params) {
    }

    @Override
    public int getAdStatus(String adPosition) {
        return 1;
    }

    @Override
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    @Override
    public void setBdAdConfig(boolean useBdAd) {
    }
}
