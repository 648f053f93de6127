/*
 * Eager singleton that forwards ad requests to an OsAdLibService it fetches from ServiceLocator on
 * first use; when no service is found, loadAd drops the request without calling the listener.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

/**
 * 广告对外接口类
 *
 */
public class OsAdManager2 {

    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final OsAdManager2 INSTANCE = new OsAdManager2();

    public static OsAdManager2 getInstance(){
        return INSTANCE;
    }

    public OsAdLibService adLibService = null;
    public OsAdConfigService adConfigService = null;

    public final OsAdLibService getAdLibService() {
        // A null lookup result is not cached, so the lookup repeats on each later call until a
        // service is returned.
        if (adLibService == null) {
            adLibService = ServiceLocator.ins().getService(OsAdLibService.class);
        }
        return adLibService;
    }

    /**
     * 广告申请
     *
     * @param osAdRequestParams 广告请求参数
     * @param adListener     广告回调
     */
    public void loadAd(OsAdRequestParams osAdRequestParams, AdListener2 adListener) {
        if (getAdLibService() != null) {
            getAdLibService().loadAd(osAdRequestParams, adListener);
        }
    }
}
