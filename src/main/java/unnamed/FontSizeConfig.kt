package unnamed

import android.content.Intent

class FontSizeConfig {

    private var bigFontEnabled: Boolean = false

    constructor() {
        bigFontEnabled = CacheStore.Instance.getInstance().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    }

    @get:JvmName("bigFont")
    val isBigFont: Boolean
        get() = bigFontEnabled

    /** The same, as callers that ask it as a function name it. */
    fun isBigFont(): Boolean = bigFontEnabled

    /** The font size's name for the settings tab. */
    fun getFontLabel(): String = if (bigFontEnabled) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun setBigFont(isBigFont: Boolean) {
        CacheStore.Instance.getInstance().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isBigFont)
        bigFontEnabled = isBigFont
        restartApp()
    }


    /**
     * 重启应用生效
     */
    fun restartApp() {
        val activityStack = ActivityStack.instance
        activityStack.finishAll()

        val intent = Intent()
        val appContext = AppContext.Companion
        intent.setClassName(appContext.getContext().getPackageName(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        appContext.getContext().startActivity(intent)
    }

    companion object {
        private var sInstance: FontSizeConfig? = null
            get() {
                if (null == field) {
                    field = FontSizeConfig()
                }
                return field
            }

        /** The companion under the name Java callers give it (FontSizeConfig.companion.getInstance()). */
        @JvmField
        val companion: Companion = this

        @get:JvmName("instance")
        @get:Synchronized
        val instance: FontSizeConfig
            get() = sInstance!!

        @JvmStatic
        fun getInstance(): FontSizeConfig = instance

        /** The font setting's own call: stores the choice and restarts the app. */
        fun setBigFont(isBigFont: Boolean) = getInstance().setBigFont(isBigFont)
    }
}
