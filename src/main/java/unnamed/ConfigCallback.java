package unnamed;

/** Result of a config request (ConfigManager / ConfigManager2.requestConfig): fetched and applied, or failed with a code (a caller may hear neither). */
public interface ConfigCallback {
    default void onConfigSuccess() {
    }

    default void onConfigFailed(int code) {
    }
}
