package unnamed;

import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache of the larger size classes (HttpConfig.createClientFactory): at most maxSize entries, least recently used
 * dropped first, each value held softly so that the memory can be taken back under pressure.
 */
public class SoftCache<K, V> implements ActivityCache<K, V> {
    private final int maxSize;
    private final LinkedHashMap<K, SoftReference<V>> map = new LinkedHashMap<>(16, 0.75f, true);

    public SoftCache(int maxSize) {
        this.maxSize = Math.max(maxSize, 1);
    }

    @Override
    public synchronized V get(K key) {
        SoftReference<V> ref = map.get(key);
        V value = ref == null ? null : ref.get();
        if (ref != null && value == null) {
            map.remove(key);
        }
        return value;
    }

    @Override
    public synchronized V put(K key, V value) {
        SoftReference<V> old = map.put(key, new SoftReference<>(value));
        Iterator<Map.Entry<K, SoftReference<V>>> it = map.entrySet().iterator();
        while (map.size() > maxSize && it.hasNext()) {
            it.next();
            it.remove();
        }
        return old == null ? null : old.get();
    }

    @Override
    public synchronized V remove(K key) {
        SoftReference<V> old = map.remove(key);
        return old == null ? null : old.get();
    }

    @Override
    public synchronized boolean containsKey(K key) {
        return get(key) != null;
    }

    @Override
    public synchronized void clear() {
        map.clear();
    }
}
