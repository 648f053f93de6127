package unnamed

import com.tencent.mmkv.MMKV

class PreferenceStore {
    companion object {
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

        var mmkv: MMKV? = null


        private val mmkvInstance: MMKV
            get() {
                if (mmkv == null) {
                    mmkv = MMKV.mmkvWithID(keyFirst, 0)
                }
                return mmkv!!
            }


        @JvmStatic
        fun putString4(key: String, value: String?) {
            mmkvInstance.putString(key, value)
        }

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
