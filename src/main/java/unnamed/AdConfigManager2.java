/*
 * Reaches the ad SDK and its config service through one shared instance. Each getter looks its
 * service up in ServiceLocator on first use and caches it. The config lookups turn a position id
 * into a value or an AdConfig, and requestAd hands a request to the SDK service. A lookup that
 * returns null is not cached, so the next call asks ServiceLocator again.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

/**
 * Descriptor: 广告帮助管理类
 */
public class AdConfigManager2 {
    //日志标识
    public final static String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    //广告sdk服务类对象
    public OsAdLibService adLibService = null;
    //广告sdk配置对象
    public OsAdConfigService adConfigService = null;

    /**
     * Created eagerly when the class loads, and getInstance returns this same object.
     */
    public static final AdConfigManager2 INSTANCE = new AdConfigManager2();

    public static AdConfigManager2 getInstance() {
        return INSTANCE;
    }


    /***
     * Description: 获取广告配置服务对象
     *
     * @return OsAdConfigService 广告配置服务对象
     */
    public final OsAdConfigService getConfigService() {
        // Only a non-null result is kept, so while no service is registered each call queries
        // ServiceLocator again.
        if (adConfigService == null) {
            adConfigService = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        }
        return adConfigService;
    }

    /***
     * Description: 获取广告sdk服务对象
     *
     * @return OsAdLibService 广告sdk服务对象
     */
    public final OsAdLibService getAdLibService() {
        if (adLibService == null) {
            adLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        }
        return adLibService;
    }

    /**
     * Description: 通过广告位id获取请求广告配置的毫秒数
     *
     * @param positionId 广告位id
     * @return int 毫秒数
     */
    public int getAdValue(String positionId) {
        OsAdConfigService configService = getConfigService();
        AdConfigItem adConfigItem = configService.getAdConfig(positionId);
        // A position with no config yields 0, so callers cannot tell a missing config from a
        // configured 0.
        if (adConfigItem != null) {
            return adConfigItem.getAdValue();
        } else {
            return 0;
        }
    }

    /**
     * Description: 通过广告位id获取请求广告的类型和毫秒数
     *
     * @param positionId 广告位id
     * @return AdConfig 类型和毫秒数
     */
    public AdConfig getAdInfo(String positionId) {
        OsAdConfigService configService = getConfigService();
        AdConfigItem adConfigItem = configService.getAdConfig(positionId);
        // A fresh AdConfig is returned even when nothing is found. Without a config item or
        // without source info, its fields keep their default values.
        AdConfig adConfig = new AdConfig();
        if (adConfigItem != null) {
            adConfig.setAdType(adConfigItem.getAdType());
            AdSourceInfo adSourceInfo = adConfigItem.getAdSourceInfo();
            if (adSourceInfo != null) {
                adConfig.setAdSource(adSourceInfo.getAdSource());
                adConfig.setAdUnitId(adSourceInfo.getAdUnitId());
            }
        }
        return adConfig;
    }

    /**
     * 请求广告
     */
    public void requestAd(OsAdRequestParams osAdRequestParams, AdListener2 adListener2) {
        // With no SDK service the request is dropped and adListener2 gets no callback.
        if (getAdLibService() != null) {
            getAdLibService().requestAd(osAdRequestParams, adListener2);
        }
    }

}
