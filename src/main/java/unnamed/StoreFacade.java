package unnamed;

/**
 * The app's store of its start flags (e.g. the privacy consent): kept in the app's settings store
 * (PreferenceStore2), where the Application reads them at start.
 */
public final class StoreFacade {

    private static final StoreFacade INSTANCE = new StoreFacade();

    private StoreFacade() {
    }

    public static StoreFacade getInstance() {
        return INSTANCE;
    }

    public boolean readStorageData(String key, boolean defaultValue) {
        return PreferenceStore2.getInstance().getBoolean(key, defaultValue);
    }

    public void writeStorageData(String key, boolean value) {
        PreferenceStore2.getInstance().putBoolean(key, value);
    }
}
