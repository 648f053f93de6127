/* Stand-in for halomobi SSP's starter (obfuscated into unnamed): keeps the configuration and request parameters it is
   started with; no SDK is there to start, so the callback hears a failure. */
package unnamed;

public final class AdSdkInitializer {
    private static final AdSdkInitializer INSTANCE = new AdSdkInitializer();
    private static AdConfig2 config;
    private static AdRequestParams params;

    private AdSdkInitializer() {
    }

    public static AdSdkInitializer getInstance() {
        return INSTANCE;
    }

    public static void start(AdConfig2 adConfig, AdRequestParams requestParams, AdCallback7 callback) {
        config = adConfig;
        params = requestParams;
        if (callback != null) {
            callback.onFailed("no ad sdk");
        }
    }
}
