package unnamed;

import android.content.Context;

/** The privacy page's name of the remote config request (ConfigManager2). */
public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    public void requestConfig(Context context, ConfigCallback callback) {
        ConfigManager2.getInstance().requestConfig(context, callback);
    }
}
