package unnamed;

/**
 * Loads the app's native libraries once, when QjMainApp's class is loaded. This build ships no native library
 * (the JVM that runs it has none of the phone's), so loading records that it was asked and loads nothing.
 */
public final class NativeLoader {

    private static volatile boolean loaded;

    private NativeLoader() {
    }

    public static synchronized void load() {
        loaded = true;
    }

    public static boolean isLoaded() {
        return loaded;
    }
}
