package unnamed;

/** Result of a config request (ConfigManager / ConfigManager2.requestConfig): fetched and applied, or failed with a code. */
public interface ConfigCallback {
    void onConfigSuccess();

    void onConfigFailed(int code);
}
