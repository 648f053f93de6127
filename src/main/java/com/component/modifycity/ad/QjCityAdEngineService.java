/*
 * Acts as a single shared entry point for ad work, splitting calls between two services it looks
 * up through ServiceLocator. The config service handles per-position status checks, local and
 * remote config loading, and resets. The library service loads ads and sets the Bd flag. Each
 * service is looked up on first use and cached in a field of the one eager instance, so later
 * calls reuse it. loadAd and setBdAdConfig return silently when the library service cannot be
 * found, while the config-backed methods call straight through.
 */
package com.component.modifycity.ad;

import android.content.Context;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

import java.util.List;

import unnamed.AdInitCallback;
import unnamed.AdListener2;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;

public class QjCityAdEngineService {
    private final static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private OsAdLibService adLibService = null;

    private OsAdConfigService adConfigService = null;

    /**
     * Created when the class initialises, so getInstance needs no locking and always returns this
     * same object.
     */
    private static final QjCityAdEngineService mAdEngineService = new QjCityAdEngineService();


    private QjCityAdEngineService() {
    }

    /**
     * Looks the config service up lazily and caches it; if the locator returns null, the field
     * stays null and the lookup runs again on the next call.
     */
    private OsAdConfigService getAdConfigDelegate() {
        if (adConfigService == null) {
            adConfigService = ServiceLocator.getInstance().get(OsAdConfigService.class);
        }
        return adConfigService;
    }

    private OsAdLibService getAdServerDelegate() {
        if (adLibService == null) {
            adLibService = ServiceLocator.getInstance().get(OsAdLibService.class);
        }
        return adLibService;
    }

    public static QjCityAdEngineService getInstance() {
        return mAdEngineService;
    }

    /**
     * 是否需要展示广告
     *
     * @param positionId 广告位id
     * @return 配置状态为0时返回true
     */
    public boolean isOpen(String positionId) {
        // Only a status of exactly 0 counts as open; every other status returns false.
        return getAdConfigDelegate().getAdStatus(positionId) == 0;
    }

    /**
     * 加载广告对象
     *
     * @param adRequestParams 广告请求对象
     * @param adListener      广告状态监听对象
     */
    public void loadAd(OsAdRequestParams adRequestParams, AdListener2 adListener) {
        // Guards against the locator having no library service, since loadAd would otherwise
        // dereference null; the caller's listener then receives no callback at all.
        if (getAdServerDelegate() == null) {
            return;
        }
        getAdServerDelegate().loadAd(adRequestParams, adListener);
    }

    public List<Class> getSDKSceneActivityClassList() {
        return null;
    }

    public void loadLocalConfig(Context mContext) {
        getAdConfigDelegate().loadLocalConfig(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void requestAdConfig(Context context, String key, AdInitCallback initCallback) {
        getAdConfigDelegate().requestAdConfig(context, key, initCallback);
    }

    public void requestYywConfig(String key, AdInitCallback callback) {
        getAdConfigDelegate().requestYywConfig(key, callback);
    }

    public void resetAdCloseClick() {
        getAdConfigDelegate().resetAdCloseClick();
    }

    public void resetHeader() {
        getAdConfigDelegate().resetHeader();
    }

    public void setBdAdConfig(boolean useBdAd) {
        // Same guard as loadAd: with no library service the flag is silently dropped.
        if (getAdServerDelegate() == null) {
            return;
        }
        getAdServerDelegate().setBdAdConfig(useBdAd);
    }

    public List<Class> getMidasClazzList() {
        return null;
    }
}
