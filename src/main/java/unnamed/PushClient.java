package unnamed;

import android.app.Application;

import com.igexin.sdk.PushManager;

/**
 * The app's push client: set up once at start (AppInitializer.initPushSdk) with its app id and the environment;
 * it starts the push SDK (Getui, a stand-in here that runs no push service).
 */
public final class PushClient {

    private static final PushClient INSTANCE = new PushClient();

    private String appId;
    private int environment;
    private boolean initialized;

    private PushClient() {
    }

    public static PushClient getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application application, String appId, int environment) {
        if (initialized || application == null) {
            return;
        }
        this.appId = appId;
        this.environment = environment;
        PushManager.getInstance().initialize(application);
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public String getAppId() {
        return appId;
    }

    public int getEnvironment() {
        return environment;
    }
}
