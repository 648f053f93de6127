package unnamed

import com.tencent.mmkv.MMKV

/**
 * The located place (last GPS fix): its area code, name, address and coordinates, kept in MMKV.
 * Getter names as the callers use them: getUpdateTimeKey() = area code, getLastAreaKey() = place name,
 * getProvinceKey() = detail address, getUpdateTime2() = latitude, getInstance() = longitude.
 */
object AddressStore {
    private const val KEY_AREA_CODE = "located_area_code"
    private const val KEY_NAME = "located_name"
    private const val KEY_ADDRESS = "located_address"
    private const val KEY_LAT = "located_lat"
    private const val KEY_LON = "located_lon"

    private val memory = HashMap<String, String>()

    private fun store(): MMKV? = try {
        MMKV.defaultMMKV()
    } catch (e: Throwable) {
        null
    }

    private fun read(key: String): String = store()?.decodeString(key, null) ?: memory[key] ?: ""

    private fun write(key: String, value: String?) {
        memory[key] = value ?: ""
        store()?.encode(key, value ?: "")
    }

    @JvmStatic
    fun getUpdateTimeKey(): String = read(KEY_AREA_CODE)

    @JvmStatic
    fun getLastAreaKey(): String = read(KEY_NAME)

    @JvmStatic
    fun getProvinceKey(): String = read(KEY_ADDRESS)

    @JvmStatic
    fun getUpdateTime2(): String = read(KEY_LAT)

    @JvmStatic
    fun getInstance(): String = read(KEY_LON)

    /** Records a GPS fix (area code, name, address, latitude, longitude). */
    @JvmStatic
    fun saveLocation(areaCode: String?, name: String?, address: String?, lat: String?, lon: String?) {
        write(KEY_AREA_CODE, areaCode)
        write(KEY_NAME, name)
        write(KEY_ADDRESS, address)
        write(KEY_LAT, lat)
        write(KEY_LON, lon)
    }
}
