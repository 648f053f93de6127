package unnamed;

/**
 * Keys of the application-wide extras (AppComponent.extras()): a value stored under a "keep" key stays for the
 * app's whole life (MVPArms' IntelligentCache.getKeyOfKeep). The prefix is PrefixedCache's, which does the work.
 */
public final class ExtraKeys {
    private ExtraKeys() {
    }

    public static String getKeepKey(String key) {
        return PrefixedCache.addPrefix(key);
    }
}
