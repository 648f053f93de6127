package unnamed

/**
 * The "like" (zan) block's configuration that the home cards show under themselves when the server sends one.
 * Nothing in the app fetches it yet (the home's request for it is empty), so it stays null and the cards keep
 * the block hidden. The cards ask for it under several names; they all give the one value.
 */
class ZanConfig private constructor() {

    @Volatile
    private var info: Any? = null

    fun setZanInfo(value: Any?) {
        info = value
    }

    fun getZanInfo(): Any? = info

    fun getZanData(): Any? = info

    fun getConfig(): Any? = info

    val zanInfo: Any?
        @JvmName("zanInfoValue") get() = info

    val zanData: Any?
        @JvmName("zanDataValue") get() = info

    companion object {
        @JvmStatic
        val instance: ZanConfig? by lazy { ZanConfig() }
    }
}
