/*
 * Keeps the two halves of the app config, the global settings and the switches, both as raw JSON
 * and as Gson-parsed entities. Each setter keeps the two forms in step: the JSON setters parse
 * into the entity, and the entity setters serialise back into JSON. The permission-dialog flag is
 * not held here; setShown writes it straight to PreferenceStore2.
 */
package unnamed;

import com.comm.common_sdk.config.bean.GlobalEntity;
import com.comm.common_sdk.config.bean.SwitchEntity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * The app config in force (its global settings and its on/off switches, from ConfigResponse) and the flag of the
 * start-up permission dialog having been shown.
 * AppConfig3 reads both parts typed (getGlobalEntity / getSwitchEntity); null until a config has been applied.
 */
public final class AppSettings {
    /**
     * The PreferenceStore2 key for the shown flag. In this class it is written only.
     */
    static final String KEY_SHOWN = "app_settings_permission_shown";

    private static final AppSettings INSTANCE = new AppSettings();

    /**
     * Starts empty and never becomes null, because every setter replaces a null input with a new
     * JsonObject.
     */
    private volatile JsonObject global = new JsonObject();
    private volatile JsonObject switches = new JsonObject();
    /**
     * Stays null until the first setter runs for its half.
     */
    private volatile GlobalEntity globalEntity;
    private volatile SwitchEntity switchEntity;

    private AppSettings() {
    }

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public void setPrimaryConfig(JsonObject config) {
        // A null config becomes an empty object, so Gson still builds a GlobalEntity, with no
        // fields filled in, rather than leaving the entity null.
        global = config != null ? config : new JsonObject();
        globalEntity = new Gson().fromJson(global, GlobalEntity.class);
    }

    public void setSecondaryConfig(JsonObject config) {
        switches = config != null ? config : new JsonObject();
        switchEntity = new Gson().fromJson(switches, SwitchEntity.class);
    }

    /**
     * These are aliases with the same effect as setPrimaryConfig and setSecondaryConfig.
     */
    public void setConfigA(JsonObject config) { setPrimaryConfig(config); }
    public void setConfigB(JsonObject config) { setSecondaryConfig(config); }

    public GlobalEntity getGlobalEntity() {
        return globalEntity;
    }

    public void setGlobalEntity(GlobalEntity entity) {
        globalEntity = entity;
        // Passing null clears the entity to null but leaves the JSON as an empty object, unlike
        // setPrimaryConfig(null), which yields a non-null entity.
        global = entity != null ? new Gson().toJsonTree(entity).getAsJsonObject() : new JsonObject();
    }

    public SwitchEntity getSwitchEntity() {
        return switchEntity;
    }

    public void setSwitchEntity(SwitchEntity entity) {
        switchEntity = entity;
        switches = entity != null ? new Gson().toJsonTree(entity).getAsJsonObject() : new JsonObject();
    }

    public void setShown(boolean shown) {
        PreferenceStore2.getInstance().putBoolean(KEY_SHOWN, shown);
    }

}
