package unnamed;

/**
 * The "keep" key of a cache entry as ActivityLifecycleTracker names it (MVPArms' IntelligentCache.getKeyOfKeep):
 * PrefixedCache.addPrefix does the work.
 */
public final class CacheKeyHelper {
    private CacheKeyHelper() {
    }

    public static String keyOf(String key) {
        return PrefixedCache.addPrefix(key);
    }
}
