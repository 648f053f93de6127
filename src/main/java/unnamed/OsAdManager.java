/*
 * Exposes one eagerly created instance that forwards ad requests to an OsAdLibService, which it
 * looks up lazily from ServiceLocator.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

/**
 * 类描述:在app层中对外提供能力统一调用
 */
public class OsAdManager {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final OsAdManager INSTANCE = new OsAdManager();

    public static OsAdManager getInstance() {
        return INSTANCE;
    }

    public OsAdLibService adLibService = null;
    public OsAdConfigService adConfigService = null;

    /**
     * A null lookup result is not kept, so each later call repeats the lookup until it returns a
     * service.
     */
    public final OsAdLibService getAdLibService() {
        if (adLibService == null) {
            adLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        }
        return adLibService;
    }

    public void requestAd(OsAdRequestParams adRequestParams, AdListener2 adListener) {
        // Without a service, the request is dropped silently and adListener receives nothing.
        if (getAdLibService() != null) {
            getAdLibService().loadAd(adRequestParams, adListener);
        }
    }

}
