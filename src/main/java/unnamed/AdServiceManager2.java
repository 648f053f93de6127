/*
 * Lazily fetches the ad library service and the ad config service from ServiceLocator through one
 * shared INSTANCE, and caches each in a public field the first time it is read. isAvailable and
 * requestAd both go through these getters, so callers need no setup step. A lookup that returns
 * null leaves the field null, so the lookup runs again on the next call.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

/**
 * 广告服务管理，按需获取广告库服务和广告配置服务
 */
public class AdServiceManager2 {


    /**
     * 单例对象
     */
    public final static AdServiceManager2 INSTANCE = new AdServiceManager2();

    /**
     * 日志
     */
    public final static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 广告实现类 仅持有接口
     */
    public OsAdLibService adLibService = null;

    /**
     * 广告配置服务
     */
    public OsAdConfigService adConfigService = null;

    /**
     * 构造函数
     */
    public AdServiceManager2() {
    }

    /**
     * 获取对象单例
     */
    public static AdServiceManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * 获取配置对象
     */
    public final OsAdConfigService getConfigService() {
        if (adConfigService == null) {
            adConfigService = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        }
        return adConfigService;
    }

    /**
     * 获取广告对象
     */
    public final OsAdLibService getLibService() {
        if (adLibService == null) {
            adLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        }

        return adLibService;
    }

    /**
     * 根据广告id判断广告是否可用
     */
    public boolean isAvailable(String id) {
        // An id counts as available only when the config service's V returns exactly 0.
        return getConfigService().V(id) == 0;
    }

    /**
     * 请求广告
     */
    public void requestAd(OsAdRequestParams params, AdListener2 callback) {
        // With no library service, the request is dropped and callback is never invoked.
        if (getLibService() != null) {
            getLibService().M1(params, callback);
        }
    }

}
