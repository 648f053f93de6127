/*
 * Keeps one shared instance that looks up the ad library and ad config services through
 * ServiceLocator on first use and caches them in fields. It forwards placement checks, ad requests
 * and preloads to those services. Request and preload do nothing when the lib service lookup
 * yields null, while the placement check calls the config service directly.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

public class AdServiceManager {
    public static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final AdServiceManager INSTANCE = new AdServiceManager();

    public static AdServiceManager getInstance() {
        return INSTANCE;
    }

    public OsAdLibService adLibService = null;
    public OsAdConfigService adConfigService = null;

    /**
     * Only a non-null lookup is kept for good; a null result is looked up again on the next call.
     */
    public final OsAdLibService getAdLibService() {
        if (adLibService == null) {
            adLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        }
        return adLibService;
    }

    public final OsAdConfigService getAdConfigService() {
        if (adConfigService == null) {
            adConfigService = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        }
        return adConfigService;
    }

    public boolean isPlacementAvailable(String placementName) {
        // A status of 0 means the placement is available; any other value counts as unavailable.
        return getAdConfigService().getAdPositionStatus(placementName) == 0;
    }

    public void requestAd(OsAdRequestParams requestParams, AdListener2 callback) {
        if (getAdLibService() != null) {
            getAdLibService().requestAd(requestParams, callback);
        }
    }
    public void preloadAd(OsAdRequestParams params) {
        if (getAdLibService() != null) {
            getAdLibService().preloadAd(params);
        }
    }

}
