package unnamed

import android.text.TextUtils
import com.tencent.mmkv.MMKV

class CityPrefs {

    companion object {

        private val provinceKey = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        private val cityKey = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        private val districtKey = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        private val streetKey = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        private val lastAreaKey = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        private val updateTimeKey = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )

        val instance: MMKV?
            get() = mmkv

        private var mmkv: MMKV? = null

        fun setInstance(mmkv: MMKV?) {
            CityPrefs.mmkv = mmkv
        }

        // Opened on first access, with provinceKey as the MMKV id
        val store: MMKV
            get() {
                if (instance == null) {
                    setInstance(MMKV.mmkvWithID(provinceKey, 0))
                }
                return instance!!
            }

        @JvmStatic
        fun getProvince(): String? {
            return store.getString(updateTimeKey, "")
        }

        /** The located place as the feedback pages send it (kept under the store's own key). */
        @JvmStatic
        fun getProvinceKey(): String? {
            return store.getString(provinceKey, "")
        }

        /** The last located latitude ("" when the phone was never located); kept by AddressStore. */
        @JvmStatic
        fun getLastLatitude(): String = AddressStore.getUpdateTime2()

        /** The last located longitude ("" when the phone was never located). */
        @JvmStatic
        fun getLastLongitude(): String = AddressStore.getInstance()

        @JvmStatic
        fun getCity(): String? {
            return store.getString(districtKey, "")
        }

        /** The located place as the feedback view sends it (the feedback page sends [getProvince]). */
        @JvmStatic
        fun getPositionInfo(): String? = getProvince()

        /** The located province, as the widget calls it; see [getProvince]. */
        @JvmStatic
        fun getProvinceName(): String? = getProvince()

        /** The located city, as the widget calls it; see [getCity]. */
        @JvmStatic
        fun getCityName(): String? = getCity()

        @JvmStatic
        fun getDistrict(): String? {
            return store.getString(lastAreaKey, "")
        }

        // Street followed by the province, or the street alone when no province is stored
        @JvmStatic
        fun getFullArea(): String {
            return if (!TextUtils.isEmpty(getProvince())) {
                getStreet() + " " + getProvince()
            } else {
                getStreet() ?: ""
            }
        }

        @JvmStatic
        fun getStreet(): String? {
            return store.getString(streetKey, "")
        }

        @JvmStatic
        fun getLastArea(): String? {
            return store.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        }

        @JvmStatic
        fun getUpdateTime(): String? {
            return store.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        }

        @JvmStatic
        fun setProvince(value: String?) {
            store.putString(updateTimeKey, value)
        }

        @JvmStatic
        fun setCity(value: String?) {
            store.putString(districtKey, value)
        }

        @JvmStatic
        fun setDistrict(value: String?) {
            store.putString(lastAreaKey, value)
        }

        /** The located address, as the location prompt stores it (same store as [setLastArea]). */
        @JvmStatic
        fun setProvince2(value: String?) {
            setLastArea(value)
        }

        /** The located city's area code, as the location answer gives it (same store as [setCity]). */
        @JvmStatic
        fun setCity2(value: String?) {
            setCity(value)
        }

        /** The located district, as the location prompt stores it (same store as [setDistrict]). */
        @JvmStatic
        fun setStreet2(value: String?) {
            setDistrict(value)
        }

        @JvmStatic
        fun setStreet(value: String?) {
            store.putString(streetKey, value)
        }

        @JvmStatic
        fun setLastArea(value: String?) {
            store.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        }

        @JvmStatic
        fun setUpdateTime(value: String?) {
            store.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        }
    }
}
