/*
 * Gives static access to one MMKV store through the SharedPreferences interface, with string get
 * and put helpers.
 */
package unnamed

import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

class MmkvStorage {

    companion object {
        val storeId = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fun newEditor(): SharedPreferences.Editor {
            return getStore().edit()
        }

        fun getStore(): SharedPreferences {
            return MMKV.mmkvWithID(
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ), 0
            )
        }

        @JvmStatic
        fun getValue(key: String?): String? {
            var value: String? = ""
            try {
                // A null key becomes the text "null" here, so it is looked up as an ordinary key.
                val obj = key + ""
                // A missing key yields an empty string, and an exception also leaves the empty
                // string to be returned.
                value = getStore().getString(obj, "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return value
        }

        @JvmStatic
        fun putValue(key: String?, value: String?) {
            newEditor().putString(key, value)
        }

    }

}
