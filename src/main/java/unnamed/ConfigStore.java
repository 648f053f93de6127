package unnamed;

/**
 * Keeps the last app config as the server sent it (packed), so that it can be applied again when a fetch fails,
 * and the flag of an available app upgrade.
 */
public final class ConfigStore {
    static final String KEY_CONFIG = "config_store_config";
    static final String KEY_NEW_VERSION = "config_store_new_version";

    private static final ConfigStore INSTANCE = new ConfigStore();

    private ConfigStore() {
    }

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    private static PreferenceStore2 store() {
        return PreferenceStore2.getInstance();
    }

    public String getConfig() {
        return store().getString(KEY_CONFIG, "");
    }

    public void saveConfig(String packed) {
        store().putString(KEY_CONFIG, packed == null ? "" : packed);
    }

    public String getRawConfig() { return getConfig(); }
    public void saveRawConfig(String packed) { saveConfig(packed); }
    public String getConfigData() { return getConfig(); }
    public void saveConfigData(String packed) { saveConfig(packed); }

    /** Whether the upgrade check found a newer version of the app. */
    public boolean hasNewVersion() {
        return store().getBoolean(KEY_NEW_VERSION, false);
    }

    public void setHasNewVersion(boolean hasNew) {
        store().putBoolean(KEY_NEW_VERSION, hasNew);
    }
}
