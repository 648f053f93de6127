package unnamed;

/**
 * The device id that the account config names (VideoRequestUtils: "when the account config holds a device id, it is
 * used first"), kept in the app's preferences; RequestHeaders sends the same value as a header. Empty when the
 * config named none.
 */
public final class ConfigProvider {
    static final String KEY_CONFIG_DEVICE_ID = "config_provider_device_id";

    private ConfigProvider() {
    }

    public static String getConfigValue() {
        return PreferenceStore2.getInstance().getString(KEY_CONFIG_DEVICE_ID, "");
    }

    /** The same value, in the form RequestHeaders calls. */
    public static String getValue() {
        return getConfigValue();
    }
}
