/* Stand-in for halomobi SSP's event tracker (obfuscated into unnamed): it would call the ad's tracking links of an
   event (shown, clicked, deep link...); no ad is filled here and no outside address is called, so it only logs. */
package unnamed;

import com.halomobi.ssp.base.utils.LogUtils;

import java.util.List;

public final class AdTracker {
    private static final AdTracker INSTANCE = new AdTracker();

    private AdTracker() {
    }

    public static AdTracker getInstance() {
        return INSTANCE;
    }

    public static void report(int eventType, AdListener3 listener, List<String> urls) {
        LogUtils.d("track event " + eventType + ": " + (urls == null ? 0 : urls.size()) + " links, none called");
    }
}
