package unnamed;

/**
 * Starts the Baidu ad SDK for an app id. The SDK here is a stand-in that fills no ad: there is nothing to start,
 * so this only keeps which ids were started.
 */
public final class BaiduSdkInitializer {
    private static final java.util.Set<String> STARTED = new java.util.HashSet<>();

    private BaiduSdkInitializer() {
    }

    public static synchronized void initialize(String appId) {
        if (appId != null) {
            STARTED.add(appId);
        }
    }

    public static synchronized boolean isInitialized(String appId) {
        return STARTED.contains(appId);
    }
}
