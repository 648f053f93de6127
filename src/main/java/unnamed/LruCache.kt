/*
 * Keeps key-value pairs in an access-ordered map and evicts the least recently used entries once
 * the summed entry size exceeds sizeLimit. Since getSize returns 1, sizeLimit acts as an entry
 * count, and put, remove and trimming keep currentSize matching the map.
 */
package unnamed

class LruCache<K, V>(protected val maxSize: Int) : ActivityCache<K, V> {

    private val map: MutableMap<K, V>
    private var currentSize = 0

    @get:Synchronized
    var sizeLimit: Int = 0
        private set

    fun trimToSize() {
        trimToSize(sizeLimit)
    }

    init {
        sizeLimit = maxSize
        // Access order (the true argument) moves each read or written entry to the end, so
        // trimming removes from the head, which is the least recently used entry.
        map = LinkedHashMap(100, 0.75f, true)
    }

    override fun clear() {
        trimToSize(0)
    }

    @Synchronized
    override fun containsKey(key: K): Boolean {
        return map.containsKey(key)
    }

    /**
     * A callback for objects removed from the cache.
     */
    fun entryRemoved(key: K, value: V) {}

    /**
     * The size of a cache entry.
     */
    fun getSize(item: V): Int {
        return 1
    }

    @Synchronized
    override fun get(key: K): V? {
        return map[key]
    }

    @Synchronized
    override fun put(key: K, value: V): V? {
        val itemSize = getSize(value)
        // Entries not smaller than the limit are dropped and reported, so a sizeLimit of 1 rejects
        // every entry.
        if (itemSize >= sizeLimit) {
            entryRemoved(key, value)
            return null
        }
        val result = map.put(key, value)
        if (value != null) {
            currentSize += itemSize
        }
        if (result != null) {
            currentSize -= getSize(result)
        }
        trimToSize()
        return result
    }

    @Synchronized
    override fun remove(key: K): V? {
        val result = map.remove(key)
        if (result != null) {
            currentSize -= getSize(result)
        }
        return result
    }

    @Synchronized
    fun trimToSize(size: Int) {
        // Each pass evicts the current head entry until the total fits.
        while (currentSize > size) {
            val iterator = map.entries.iterator()
            val toRemove: Map.Entry<K, V> = iterator.next()
            currentSize -= getSize(toRemove.value)
            map.remove(toRemove.key)
            entryRemoved(toRemove.key, toRemove.value)
        }
    }
}
