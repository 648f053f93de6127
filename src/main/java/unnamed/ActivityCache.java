package unnamed;

/**
 * A keyed cache of the framework (MVPArms' Cache): the per-activity store (ActivityHost.provideCache), the service
 * cache of RetrofitServiceFactory; LruCache and PrefixedCache are its kinds. Factory/Builder make one of a size class.
 */
public interface ActivityCache<K, V> {
    V get(K key);

    V put(K key, V value);

    V remove(K key);

    boolean containsKey(K key);

    void clear();

    /** Makes a cache of the given size class (CacheSizeStrategy). */
    interface Factory {
        ActivityCache build(CacheSizeStrategy strategy);
    }

    /** What the service factory is given to make its cache (the same as a Factory). */
    interface Builder extends Factory {
    }
}
