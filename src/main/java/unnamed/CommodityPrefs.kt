/*
 * Reads and writes one integer in PreferenceStore2 under a fixed key, passing 0 as the default on
 * read. Values.storedValue exposes that read as a property.
 */
package unnamed

object CommodityPrefs {

    private val storageKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun getStoredValue(): Int {
        return PreferenceStore2.getInstance()
            .getInt(storageKey, 0)
    }

    fun setStoredValue(id: Int) {
        PreferenceStore2.getInstance()
            .putInt(storageKey, id)
    }

    /** What CommodityPrefs.instance names: the stored value as a property (storedValue). */
    val instance: Values get() = Values

    object Values {
        /**
         * This getter queries the store again on each access, so it always reflects the latest
         * setStoredValue.
         */
        val storedValue: Int get() = CommodityPrefs.getStoredValue()
    }
}
