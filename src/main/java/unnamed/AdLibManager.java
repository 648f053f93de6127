/*
 * Forwards ad requests to the ad SDK service, held on a single eagerly created instance. The
 * service is looked up in ServiceLocator on first use and cached, but a null lookup is not cached
 * and is retried on the next call.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

/**
 * 广告sdk中转管理类
 */
public class AdLibManager {
    //日志标识
    public final static String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    //广告sdk服务类对象
    public OsAdLibService adLibService = null;
    //广告sdk配置对象
    public OsAdConfigService adConfigService = null;

    public static final AdLibManager INSTANCE = new AdLibManager();

    public static AdLibManager getInstance() {
        return INSTANCE;
    }
    /**
     * Description: 获取广告sdk服务对象
     *
     * @return OsAdLibService 广告sdk服务对象
     */
    public final OsAdLibService getAdLibService() {
        if(adLibService == null){
            adLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        }
        return adLibService;
    }

    /**
     * 请求广告
     */
    public void requestAd(OsAdRequestParams osAdRequestParams, AdListener2 adListener2) {
        // If no SDK service is registered, the request is silently dropped and adListener2 gets no
        // callback.
        if(getAdLibService() != null){
            getAdLibService().requestAd(osAdRequestParams, adListener2);
        }
    }

}
