package unnamed

import android.content.Intent

class FontSizeConfig {

    private var bigFontEnabled: Boolean = false

    private constructor() {
        bigFontEnabled = CacheStore.Instance.getInstance().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    }

    val isBigFont: Boolean
        get() = bigFontEnabled

    val fontLabel: String
        get() = if (bigFontEnabled) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun setBigFont(isBigFont: Boolean) {
        CacheStore.Instance.getInstance().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isBigFont)
        bigFontEnabled = isBigFont
        restartApp()
    }


    /**
     * 重启应用生效
     */
    fun restartApp() {
        val activityStack = ActivityStack.getInstance()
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

        @get:Synchronized
        val instance: FontSizeConfig
            get() = sInstance!!
    }
}
