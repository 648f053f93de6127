package unnamed;

import androidx.activity.ComponentActivity;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

/**
 * The H5 bridge's view of the ad configuration (AppJsActionServiceImpl): whether a position is open, whether the
 * ad library has its configuration service, and loading a position's ad for the page. The same services as
 * {@link AdConfigManager2}, which it extends.
 */
public class AdConfigManager extends AdConfigManager2 {

    private static final AdConfigManager INSTANCE = new AdConfigManager();

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    /** Whether an ad of the position can be shown (the ad configuration's answer). */
    public boolean isAdEnabled(String adPosition) {
        OsAdConfigService configService = getConfigService();
        return configService != null && configService.isAdAvailable(adPosition);
    }

    /** Whether the ad library's configuration service is there to answer. */
    public boolean hasConfig() {
        return getConfigService() != null;
    }

    /** Loads the position's ad for the page (the library keeps it for the page's ad views). */
    public void requestAd(ComponentActivity activity, String adPosition) {
        OsAdLibService adLibService = getAdLibService();
        if (adLibService == null || activity == null) {
            return;
        }
        adLibService.preloadAd(new OsAdRequestParams().setActivity(activity).setAdPosition(adPosition));
    }
}
