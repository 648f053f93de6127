/*
 * Static key-value storage over one MMKV instance, which is opened on the first read or write with
 * keyFirst as its ID. Every put and get method goes through mmkvInstance, so stored values are
 * shared by all callers in the process. getString and getBoolean turn a ClassCastException into ""
 * or false, while the suffixed getters let it propagate. A missing key reads as "", false, 0 or
 * the caller's default, depending on the getter.
 */
package unnamed

import com.tencent.mmkv.MMKV

class PreferenceStore {
    companion object {
        /**
         * Each key is built by StringFog.decrypt once, when the companion is first initialized.
         */
        val keyFirst = StringFog.decrypt(byteArrayOf(), byteArrayOf())
        val keySecond = StringFog.decrypt(byteArrayOf(), byteArrayOf())
        val keyThird = StringFog.decrypt(byteArrayOf(), byteArrayOf())
        val keyFourth = StringFog.decrypt(byteArrayOf(), byteArrayOf())
        val keyFifth = StringFog.decrypt(byteArrayOf(), byteArrayOf())
        val keySixth = StringFog.decrypt(byteArrayOf(), byteArrayOf())
        val keySeventh = StringFog.decrypt(byteArrayOf(), byteArrayOf())
        val keyNinth = StringFog.decrypt(byteArrayOf(), byteArrayOf())
        @JvmField
        val keyEighth = StringFog.decrypt(byteArrayOf(), byteArrayOf())
        @JvmField
        val keyTenth = StringFog.decrypt(byteArrayOf(), byteArrayOf())

        /** How many days the hot welcome page was seen (counted once a day, 0..29). */
        const val KEY_DAY_COUNT = "KEY_DAY_COUNT"

        /** When the hot welcome page last counted a day. */
        const val KEY_DAY_TIME = "KEY_DAY_TIME"

        /** Keys of the settings cache (SettingsStore): the located city's code, the font settings, the location. */
        const val itemKey = "itemKey"
        const val settingKey = "settingKey"
        const val privacyKey = "privacyKey"
        const val exceptionKey = "exceptionKey"
        const val remoteKey = "remoteKey"
        const val statusKey = "statusKey"
        const val offSettings = "offSettings"
        const val septenaryKey = "septenaryKey"

        /**
         * Public and mutable, so code outside this class can preset or replace the store that
         * mmkvInstance returns.
         */
        var mmkv: MMKV? = null


        /**
         * Opens the store only while mmkv is still null; mode 0 is passed to MMKV as it stands.
         */
        private val mmkvInstance: MMKV
            get() {
                if (mmkv == null) {
                    mmkv = MMKV.mmkvWithID(keyFirst, 0)
                }
                return mmkv!!
            }


        @JvmStatic
        fun putString(key: String, value: String?) {
            mmkvInstance.putString(key, value)
        }

        @JvmStatic
        fun getString(key: String?): String? {
            // A value stored under this key with another type throws ClassCastException, and that
            // is reported as an empty string.
            return try { mmkvInstance.getString(key, "") } catch (e: ClassCastException) { "" }
        }

        @JvmStatic
        fun putBoolean(key: String, value: Boolean) {
            mmkvInstance.putBoolean(key, value)
        }

        @JvmStatic
        fun getBoolean(key: String?): Boolean? {
            // A type mismatch is reported as false, so callers cannot tell it apart from a missing
            // key or a stored false.
            return try { mmkvInstance.getBoolean(key, false) } catch (e: ClassCastException) { false }
        }

        @JvmStatic
        fun putString4(key: String, value: String?) {
            mmkvInstance.putString(key, value)
        }

        /**
         * Same lookup as getString, but without the ClassCastException guard.
         */
        @JvmStatic
        fun getString5(key: String?): String? {
            return mmkvInstance.getString(key, "")
        }

        @JvmStatic
        fun putBoolean2(key: String, value: Boolean) {
            mmkvInstance.putBoolean(key, value)
        }

        @JvmStatic
        fun getBoolean2(key: String?): Boolean? {
            return mmkvInstance.getBoolean(key, false)
        }

        @JvmStatic
        fun putLong2(key: String, value: Long) {
            mmkvInstance.putLong(key, value)
        }

        @JvmStatic
        fun getLong2(key: String?, default: Long): Long {
            // Unlike getInt2, the caller chooses the missing-key result; for example,
            // getLong2(key, -1L) yields -1 for a key that was never written.
            return mmkvInstance.getLong(key, default)
        }

        @JvmStatic
        fun putInt2(key: String, value: Int) {
            mmkvInstance.putInt(key, value)
        }

        @JvmStatic
        fun getInt2(key: String?): Int {
            return mmkvInstance.getInt(key, 0)
        }
    }
}
