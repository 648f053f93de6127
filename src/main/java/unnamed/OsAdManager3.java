/*
 * Provides one shared entry point to two ad services that it looks up lazily from ServiceLocator.
 * isAdReady reads a placement status from the config service, and loadAd hands a request to the
 * lib service when one is registered.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

/**
 * @Description:广告管理类
 */
public class OsAdManager3 {
    /**
     * 单例对象,加入final 避免 instance 被修改
     */
    public static final OsAdManager3 INSTANCE = new OsAdManager3();
    public static final String ENCODED_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public OsAdLibService libService = null;
    public OsAdConfigService configService = null;

    public static OsAdManager3 getInstance() {
        return INSTANCE;
    }

    /**
     * Caches the service after the first non-null lookup; while the locator returns null, each
     * call looks it up again.
     */
    public final OsAdConfigService getConfigService() {
        if (null == configService) {
            configService = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        }
        return configService;
    }

    public final OsAdLibService getLibService() {
        if (null == libService) {
            libService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        }
        return libService;
    }

    public boolean isAdReady(String adPosition) {
        // Only status 0 counts as ready; any other code returns false.
        return getConfigService().getPositionStatus(adPosition) == 0;
    }

    public void loadAd(OsAdRequestParams osAdRequestParams, AdListener2 adListener2) {
        // Does nothing when no lib service is registered, so adListener2 receives no callback at
        // all in that case.
        if (getLibService() != null) {
            getLibService().loadAd(osAdRequestParams, adListener2);
        }
    }
}
