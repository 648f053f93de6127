package unnamed

import android.text.TextUtils

/**
 * 设置项缓存：读取时内存值为空则回退到 PreferenceStore 中保存的值，写入时同步保存
 */
class SettingsStore {
    private var primaryKey: String = ""

    private var secondaryKey: String = ""

    private var tertiaryKey: String? = null

    private var quaternaryKey: String? = null

    private var quinaryKey: String = ""

    private var senaryKey: String? = null

    private var septenaryKey: String? = null

    private var enabled: Boolean = false

    /*--------------getter和setter--------------------------*/

    fun getPrimaryKey(): String {
        return if (TextUtils.isEmpty(primaryKey)) (PreferenceStore.getString(PreferenceStore.itemKey) ?: "") else primaryKey
    }

    fun getSecondaryKey(): String {
        return if (TextUtils.isEmpty(secondaryKey)) (PreferenceStore.getString(PreferenceStore.settingKey) ?: "") else secondaryKey
    }

    fun getTertiaryKey(): String? {
        return if (TextUtils.isEmpty(tertiaryKey)) (PreferenceStore.getString(PreferenceStore.privacyKey) ?: "") else tertiaryKey
    }

    fun getQuaternaryKey(): String? {
        return if (TextUtils.isEmpty(quaternaryKey)) (PreferenceStore.getString(PreferenceStore.exceptionKey) ?: "") else quaternaryKey
    }

    fun getQuinaryKey(): String {
        return if (TextUtils.isEmpty(quinaryKey)) (PreferenceStore.getString(PreferenceStore.remoteKey) ?: "") else quinaryKey
    }

    // 开关状态只从存储中读取，与 septenaryKey 共用同一个存储键
    fun isEnabled(): Boolean {
        return PreferenceStore.getBoolean(PreferenceStore.offSettings) ?: false
    }

    fun setPrimaryKey(fontName: String) {
        primaryKey = fontName
        PreferenceStore.putString(PreferenceStore.itemKey, fontName)
    }

    fun setSecondaryKey(fontVersion: String) {
        secondaryKey = fontVersion
        PreferenceStore.putString(PreferenceStore.settingKey, fontVersion)
    }

    fun setTertiaryKey(fontPath: String?) {
        tertiaryKey = fontPath
        PreferenceStore.putString(PreferenceStore.privacyKey, fontPath)
    }

    fun setQuaternaryKey(fontPath: String?) {
        quaternaryKey = fontPath
        PreferenceStore.putString(PreferenceStore.exceptionKey, fontPath)
    }

    fun setSenaryKey(fontPath: String?) {
        senaryKey = fontPath
        PreferenceStore.putString(PreferenceStore.statusKey, fontPath)
    }

    fun setSeptenaryKey(fontPath: String?) {
        septenaryKey = fontPath
        PreferenceStore.putString(PreferenceStore.offSettings, fontPath)
    }

    fun setQuinaryKey(fontType: String) {
        quinaryKey = fontType
        PreferenceStore.putString(PreferenceStore.remoteKey, fontType)
    }

    fun setEnabled(isEnabled: Boolean) {
        enabled = isEnabled
        PreferenceStore.putBoolean(PreferenceStore.offSettings, isEnabled)
    }

    private object Holder {
        val settings = SettingsStore()
    }

    companion object {
        @JvmStatic
        @get:JvmName("getSharedInstance")
        val instance: SettingsStore = Holder.settings

        /** The same store, as Kotlin callers name it. */
        @JvmStatic
        fun getInstance(): SettingsStore = instance
    }
}
