/*
 * Splits one string-keyed cache into two stores. Keys that begin with PREFIX go into a plain
 * HashMap with no size limit, and all other keys go into the LruCache built with size. Every
 * lookup and write picks its store by that prefix test, so the two stores never share a key.
 */
package unnamed

class PrefixedCache<V>(size: Int) : ActivityCache<String, V> {

    companion object {

        @JvmStatic
        fun addPrefix(key: String): String {
            Checks.checkNotNull(key, m62.a(byteArrayOf(), byteArrayOf()))
            return m62.a(byteArrayOf(), byteArrayOf()) + key
        }

        val PREFIX = m62.a(byteArrayOf(), byteArrayOf())
    }

    private val cache: ActivityCache<String, V>

    private val prefixed: MutableMap<String, V>

    @Synchronized
    override fun containsKey(key: String?): Boolean {
        // A null key fails at !! with a NullPointerException; get, put and remove behave the same
        // way.
        return if (key!!.startsWith(PREFIX)) {
            prefixed.containsKey(key)
        } else {
            cache.containsKey(key)
        }
    }

    @Synchronized
    override fun get(key: String?): V? {
        return if (key!!.startsWith(PREFIX)) {
            prefixed[key]
        } else {
            cache[key]
        }
    }

    override fun clear() {
        cache.clear()
        prefixed.clear()
    }

    @Synchronized
    override fun put(key: String?, value: V): V? {
        return if (key!!.startsWith(PREFIX)) {
            prefixed.put(key, value)
        } else {
            cache.put(key, value)
        }
    }

    @Synchronized
    override fun remove(key: String?): V? {
        return if (key!!.startsWith(PREFIX)) {
            prefixed.remove(key)
        } else {
            cache.remove(key)
        }
    }

    init {
        cache = LruCache(size)
        prefixed = HashMap()
    }

}
