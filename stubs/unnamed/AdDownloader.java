/* Stand-in for halomobi SSP's app downloader (obfuscated into unnamed): no ad is filled in this build and no ad's
   app is fetched, so every download fails at once (the request's callback hears onFailed). */
package unnamed;

import android.content.Context;

public final class AdDownloader {
    private static AdDownloader instance;

    private AdDownloader() {
    }

    public static synchronized AdDownloader getInstance(Context context) {
        if (instance == null) {
            instance = new AdDownloader();
        }
        return instance;
    }

    public void start(AdRequest request, AdInfo adInfo) {
        if (request != null && request.getCallback() != null) {
            request.getCallback().onFailed("no ad download");
        }
    }
}
