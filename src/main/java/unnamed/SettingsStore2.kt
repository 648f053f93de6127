/*
 * Keeps app settings in PreferenceStore2 under decoded keys, with a process-wide instance from
 * getInstance. The switch state and the selection records also keep an in-memory copy: their
 * setters update the copy and then write to storage. The getters read from storage, except
 * getState, which returns its cached value once it has one.
 */
package unnamed

class SettingsStore2 {

    /**
     * Once set, this value stops getState from reading storage again.
     */
    private var cachedState: SwitchType? = null

    /**
     * Maps the stored code to a type, for example 2 becomes EveryTime. A missing key reads as 0,
     * so any code other than 1 or 2 becomes None.
     */
    fun getState(): SwitchType? {
        cachedState?.let { return it }

        val pref = PreferenceStore2.getInstance()
        val stateCode =
            pref.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)

        cachedState = when (stateCode) {
            1 -> SwitchType.EveryDay
            2 -> SwitchType.EveryTime
            else -> SwitchType.None
        }

        return cachedState
    }

    /**
     * Stores the enum's code, which getState turns back into a type.
     */
    fun setState(checked: SwitchType) {
        cachedState = checked
        PreferenceStore2.getInstance()
            .putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), checked.code)
    }

    private var lastCheckTime: String? = null

    fun setLastCheckTime(time: String) {
        lastCheckTime = time
        PreferenceStore2.getInstance()
            .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), time)
    }

    private var records: List<SelectionItem>? = null

    companion object {

        private var instance: SettingsStore2? = null

        @Synchronized
        fun getInstance(): SettingsStore2 {
            // Through createInstance, the first call creates the store and later calls return that
            // same object.
            return createInstance()!!
        }

        fun createInstance(): SettingsStore2? {
            if (instance == null) {
                instance = SettingsStore2()
            }
            return instance
        }

    }

    /**
     * The list is saved as JSON, which getStoredRecords later parses.
     */
    fun setRecords(records: List<SelectionItem>) {
        this.records = records
        PreferenceStore2.getInstance().putString(
            StringDecoder.decode(byteArrayOf(), ByteArray(0)),
            JsonHelper.converter.toJson(records)
        )
    }

    fun getStoredString(): String? {
        return PreferenceStore2.getInstance().getString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Parses the stored JSON list. It returns null if the parser yields null or throws, for
     * example on malformed text.
     */
    fun getStoredRecords(): MutableList<SelectionItem>? {
        val stored = PreferenceStore2.getInstance()
            .getString(StringDecoder.decode(byteArrayOf(), ByteArray(0)), "")

        try {
            val listTypeToken: SelectionListTypeToken = SelectionListTypeToken()
            val listTypeT: List<SelectionItem> =
                JsonHelper.converter.fromJson<MutableList<SelectionItem>>(
                    stored,
                    listTypeToken.getType()
                ) ?: return null
            return listTypeT as MutableList<SelectionItem>
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Returns false until true has been stored under this key.
     */
    fun isFirstLaunch(): Boolean {
        return PreferenceStore2.getInstance().getBoolean(
            StringDecoder.decode(byteArrayOf(), ByteArray(0)),
            false
        )
    }


    fun isShowGuide(): Boolean {
        return PreferenceStore2.getInstance()
            .getBoolean(StringDecoder.decode(ByteArray(0), byteArrayOf()), false)
    }

    /**
     * Writes empty strings over two stored string entries; the in-memory copies are left
     * unchanged.
     */
    fun clearAll() {
        PreferenceStore2.getInstance().putString(StringDecoder.decode(byteArrayOf(), ByteArray(0)), "")
        PreferenceStore2.getInstance().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    fun setOpened(isOpen: Boolean) {
        PreferenceStore2.getInstance()
            .putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isOpen)
    }

    fun markOpened() {
        PreferenceStore2.getInstance()
            .putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
    }
}
