/*
 * Central access point for ads. The single shared instance gets the ad config service and the ad
 * library service from ServiceLocator on first use and keeps them in its fields. Initialization,
 * priority, availability, count and source-info queries go through the config service. Request,
 * load and preload calls are passed to the library service, and are skipped without notice when
 * that service can't be obtained.
 */
package unnamed;

import android.content.Context;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

/**
 * Description 广告管理类
 */
public class AdManager2 {

    // TAG
    public static final String TAG = StringDecoder.decode(new byte[]{}
            , new byte[]{});

    // 单例对象
    public static final AdManager2 INSTANCE = new AdManager2();

    // 广告接入库服务，通过它调用广告接入库的接口
    public OsAdLibService libService = null;

    // 广告配置表服务，通过它获取广告配置表信息
    public OsAdConfigService configService = null;

    // 获取单例对象
    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * 获取广告配置表服务
     */
    public final OsAdConfigService getConfigService() {
        // Looked up only once and then cached; if the locator returns null, the lookup is tried
        // again on every later call.
        if (configService == null) {
            configService = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        }
        return configService;
    }

    /**
     * 获取广告接入库服务
     */
    public final OsAdLibService getLibService() {
        // Same lazy lookup as the config service: a null result is not cached, so each call
        // retries until a service is found.
        if (libService == null) {
            libService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        }
        return libService;
    }

    /**
     * 初始化广告配置，出错时回调失败
     *
     * @param context          上下文对象
     * @param appId            appId
     * @param initCallback     初始化回调
     */
    public void initAd(Context context, String appId, AdInitCallback initCallback) {
        try {
            // Any exception from the config service is caught here and never reaches the caller. A
            // non-null callback gets onFailed with code 4444 and a fixed message; with a null
            // callback the failure is only printed.
            getConfigService().initAd(context, appId, initCallback);
        } catch (Exception e) {
            e.printStackTrace();
            if (initCallback != null) {
                initCallback.onFailed(4444
                        , StringDecoder.decode(new byte[]{}
                        , new byte[]{}));
            }
        }
    }

    /**
     * 获取指定广告位的优先级
     */
    public int getAdPriority(String adId) {
        // Falls back to 0 when no config item exists for adId, so an unknown ad slot reads as
        // priority 0.
        int priority = 0;
        AdConfigItem adConfigItem = getConfigService().getAdConfigItem(adId);
        if (adConfigItem != null) {
            priority = adConfigItem.getPriority();
        }
        return priority;
    }

    /**
     * 获取广告的相关信息
     */
    public AdConfig getAdInfo(String adId) {
        // 根据广告Id取出当前广告位的配置
        AdConfigItem configItem = getConfigService().getAdConfigItem(adId);
        // A new AdConfig is returned on every call and is never null. When the config item or its
        // source info is missing, the matching fields keep AdConfig's defaults.
        AdConfig adConfig = new AdConfig();
        if (configItem != null) {
            // 赋值广告Id
            adConfig.setAdId(configItem.getAdId());
            // 获取联盟及平台相关信息
            AdSourceInfo configInfo = configItem.getSourceInfo();
            if (configInfo != null) {
                // 赋值联盟名称
                adConfig.setSourceName(configInfo.getSourceName());
                // 赋值平台Id
                adConfig.setSourceId(configInfo.getSourceId());
            }
        }
        return adConfig;
    }

    /**
     * 判断广告是否可用
     *
     * @param adId adId 广告ID
     * @return 是否可用
     */
    public boolean isAdAvailable(String adId) {
        return getConfigService().isAdAvailable(adId);
    }

    /**
     * 判断广告是否为空
     *
     * @param adId adId 广告ID
     * @return 是否为空
     */
    public boolean isAdEmpty(String adId) {
        // Empty means the config service reports a count of exactly zero for this id.
        return getConfigService().getAdCount(adId) == 0;
    }

    /**
     * 拉取广告
     *
     * @param adParam       广告入参
     * @param adListener2 广告生命周期回调
     */
    public void requestAd(OsAdRequestParams adParam, AdListener2 adListener2) {
        // If the library service can't be located, nothing happens and the listener is never
        // called. Otherwise the second getLibService() call returns the field cached by the first.
        if (getLibService() != null) {
            getLibService().requestAd(adParam, adListener2);
        }
    }

    /**
     * Loads an ad (e.g. the 45-day card's rewarded video) through the ad library; the listener hears how it went.
     */
    public void loadAd(OsAdRequestParams adParam, AdListener2 adListener2) {
        if (getLibService() != null) {
            getLibService().loadAd(adParam, adListener2);
        }
    }

    /**
     * 预加载广告
     *
     * @param adParam       广告入参
     */
    public void preloadAd(OsAdRequestParams adParam) {
        if (getLibService() != null) {
            // Preloading has no listener, so a missing library service leaves no trace at all.
            getLibService().preloadAd(adParam);
        }
    }
}
