package unnamed

/** The last located position (kept by AddressStore) as the weather request sends it for a located city. */
class LocationCache {

    fun getLongitude(): String = AddressStore.getInstance()

    fun getLatitude(): String = AddressStore.getUpdateTime2()

    companion object {
        @JvmField
        val instance = LocationCache()
    }
}
