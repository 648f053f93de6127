/*
 * Answers ad-state questions for a position and passes ad requests on, through one instance
 * created when the class loads. The config and library services are looked up from ServiceLocator
 * on first use and kept; a null lookup is tried again on the next call. State, readiness and
 * clearing go to the config service, requests to the library service.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

/**
 * 广告查询辅助类，封装广告状态查询和请求功能（单例模式）
 */
public class AdQueryHelper {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Created eagerly and final, so getInstance never returns null.
     */
    public static final AdQueryHelper INSTANCE = new AdQueryHelper();

    public OsAdLibService adLibService = null;
    public OsAdConfigService adConfigService = null;

    public AdQueryHelper() {
    }

    /**
     * 获取单例实例
     */
    public static AdQueryHelper getInstance() {
        return INSTANCE;
    }

    public final OsAdConfigService getAdConfigService() {
        if (adConfigService == null) {
            adConfigService = ServiceLocator.getInstance().get(OsAdConfigService.class);
        }
        return adConfigService;
    }

    public final OsAdLibService getAdLibService() {
        if (adLibService == null) {
            adLibService = ServiceLocator.getInstance().get(OsAdLibService.class);
        }
        return adLibService;
    }

    public int getAdState(String adPosition) {
        AdConfigItem adConfigItem = getAdConfigService().R4(adPosition);
        if (adConfigItem != null) {
            return adConfigItem.getState();
        }
        // A position with no config item reports state 0.
        return 0;
    }

    public boolean isAdReady(String adPosition) {
        // Unlike AdManager.isAdReady, which tests V for 0, this answers from y.
        return getAdConfigService().y(adPosition);
    }

    public void requestAd(OsAdRequestParams osAdRequestParams, AdListener2 adListener2) {
        // The request is dropped, and the listener never called, when no library service is found.
        if (getAdLibService() != null) {
            getAdLibService().M1(osAdRequestParams, adListener2);
        }
    }

    public void clearAds() {
        getAdConfigService().m4();
    }
}
