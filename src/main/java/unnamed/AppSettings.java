package unnamed;

import com.google.gson.JsonObject;

/**
 * The app config in force (its global settings and its on/off switches, from ConfigResponse) and the flag of the
 * start-up permission dialog having been shown.
 * Not here yet: getGlobalEntity/setGlobalEntity and getSwitchEntity/setSwitchEntity (typed GlobalEntity/SwitchEntity,
 * which AppConfig3 reads); they wait for those classes.
 */
public final class AppSettings {
    static final String KEY_SHOWN = "app_settings_permission_shown";

    private static final AppSettings INSTANCE = new AppSettings();

    private volatile JsonObject global = new JsonObject();
    private volatile JsonObject switches = new JsonObject();

    private AppSettings() {
    }

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public void setPrimaryConfig(JsonObject config) {
        global = config != null ? config : new JsonObject();
    }

    public void setSecondaryConfig(JsonObject config) {
        switches = config != null ? config : new JsonObject();
    }

    public void setConfigA(JsonObject config) { setPrimaryConfig(config); }
    public void setConfigB(JsonObject config) { setSecondaryConfig(config); }

    public void setShown(boolean shown) {
        PreferenceStore2.getInstance().putBoolean(KEY_SHOWN, shown);
    }

}
