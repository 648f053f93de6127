/*
 * Holds one shared set of settings, and each setter writes its value to both a field and
 * PreferenceStore. Because a field is used only when non-empty, each string getter also returns
 * what an earlier process saved.
 */
package unnamed

import android.text.TextUtils

/**
 * 设置项缓存：读取时内存值为空则回退到 PreferenceStore 中保存的值，写入时同步保存
 */
class SettingsStore {
    /**
     * These fields start empty, and getters never fill them from storage, so until a setter runs
     * every read goes to PreferenceStore.
     */
    private var primaryKeyValue: String = ""

    private var secondaryKeyValue: String = ""

    private var tertiaryKeyValue: String? = null

    private var quaternaryKeyValue: String? = null

    private var quinaryKeyValue: String = ""

    private var senaryKeyValue: String? = null

    private var septenaryKeyValue: String? = null

    private var enabledValue: Boolean = false

    /** The same values as properties, as Kotlin callers read them (the functions below do the work). */
    @get:JvmName("primaryKeyProperty")
    val primaryKey: String get() = getPrimaryKey()

    /**
     * The getter has a custom JvmName because the default name would clash on the JVM with the
     * getSecondaryKey function below; the same applies to the other properties.
     */
    @get:JvmName("secondaryKeyProperty")
    val secondaryKey: String get() = getSecondaryKey()

    @get:JvmName("tertiaryKeyProperty")
    val tertiaryKey: String? get() = getTertiaryKey()

    @get:JvmName("quinaryKeyProperty")
    val quinaryKey: String get() = getQuinaryKey()

    @get:JvmName("enabledProperty")
    val enabled: Boolean get() = isEnabled()

    /*--------------getter和setter--------------------------*/

    fun getPrimaryKey(): String {
        // Example: after setPrimaryKey("a") this returns "a" from memory; in a new process it
        // returns the stored "a"; with nothing stored it returns "".
        return if (TextUtils.isEmpty(primaryKeyValue)) (PreferenceStore.getString(PreferenceStore.itemKey) ?: "") else primaryKeyValue
    }

    fun getSecondaryKey(): String {
        return if (TextUtils.isEmpty(secondaryKeyValue)) (PreferenceStore.getString(PreferenceStore.settingKey) ?: "") else secondaryKeyValue
    }

    fun getTertiaryKey(): String? {
        // The return type is nullable, yet a null or empty field falls through to storage and a
        // null stored value becomes "", so the result is never null.
        return if (TextUtils.isEmpty(tertiaryKeyValue)) (PreferenceStore.getString(PreferenceStore.privacyKey) ?: "") else tertiaryKeyValue
    }

    fun getQuaternaryKey(): String? {
        return if (TextUtils.isEmpty(quaternaryKeyValue)) (PreferenceStore.getString(PreferenceStore.exceptionKey) ?: "") else quaternaryKeyValue
    }

    fun getQuinaryKey(): String {
        return if (TextUtils.isEmpty(quinaryKeyValue)) (PreferenceStore.getString(PreferenceStore.remoteKey) ?: "") else quinaryKeyValue
    }

    // 开关状态只从存储中读取
    fun isEnabled(): Boolean {
        return PreferenceStore.getBoolean(PreferenceStore.offSettings) ?: false
    }

    /**
     * Writing "" also empties the field, so later reads come from PreferenceStore.
     */
    fun setPrimaryKey(fontName: String) {
        primaryKeyValue = fontName
        PreferenceStore.putString(PreferenceStore.itemKey, fontName)
    }

    fun setSecondaryKey(fontVersion: String) {
        secondaryKeyValue = fontVersion
        PreferenceStore.putString(PreferenceStore.settingKey, fontVersion)
    }

    fun setTertiaryKey(fontPath: String?) {
        tertiaryKeyValue = fontPath
        PreferenceStore.putString(PreferenceStore.privacyKey, fontPath)
    }

    fun setQuaternaryKey(fontPath: String?) {
        quaternaryKeyValue = fontPath
        PreferenceStore.putString(PreferenceStore.exceptionKey, fontPath)
    }

    fun setSenaryKey(fontPath: String?) {
        senaryKeyValue = fontPath
        PreferenceStore.putString(PreferenceStore.statusKey, fontPath)
    }

    fun setSeptenaryKey(fontPath: String?) {
        septenaryKeyValue = fontPath
        PreferenceStore.putString(PreferenceStore.septenaryKey, fontPath)
    }

    fun setQuinaryKey(fontType: String) {
        quinaryKeyValue = fontType
        PreferenceStore.putString(PreferenceStore.remoteKey, fontType)
    }

    fun setEnabled(isEnabled: Boolean) {
        enabledValue = isEnabled
        PreferenceStore.putBoolean(PreferenceStore.offSettings, isEnabled)
    }

    private object Holder {
        val settings = SettingsStore()
    }

    companion object {
        /**
         * Named getSharedInstance on the JVM so it does not clash with getInstance below; both
         * return the one object built in Holder.
         */
        @JvmStatic
        @get:JvmName("getSharedInstance")
        val instance: SettingsStore = Holder.settings

        /** The same store, as Kotlin callers name it. */
        @JvmStatic
        fun getInstance(): SettingsStore = instance
    }
}
