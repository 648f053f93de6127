package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.util.concurrent.ConcurrentHashMap

/**
 * The app-wide weather state the pages share: whether the weather service is set up, whether the home weather
 * page is visible, the current page id, each city's latest day weather, and the intent that opens the app from a
 * notification. Java reaches it through `instance` / `INSTANCE` / `Companion`, Kotlin through the companion.
 */
class WeatherServiceProxy private constructor() {

    @Volatile
    private var visible = false

    @Volatile
    private var pageId: String = ""

    private val todayWeather = ConcurrentHashMap<String, Any>()

    /** Whether the home weather page is on screen (its animations and voice run only then). */
    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    fun isVisible(): Boolean = visible

    fun isServiceReady(): Boolean = appContext != null

    /** Whether the voice broadcast tab is there to take a "play" request. */
    fun isEnabled(): Boolean = VoiceServiceLocator.isVoiceActive()

    fun setPageId(pageId: String?) {
        this.pageId = pageId ?: ""
    }

    fun getPageId(): String = pageId

    /** Keeps a city's day weather (the widgets and the notification read it). */
    fun saveWeather(areaCode: String?, weather: Any?) {
        if (areaCode.isNullOrEmpty() || weather == null) return
        todayWeather[areaCode] = weather
    }

    fun getWeather(areaCode: String?): Any? = if (areaCode == null) null else todayWeather[areaCode]

    /** Forgets the kept weather, so the next read loads it anew (after the located city changed). */
    fun refresh() {
        todayWeather.clear()
    }

    /** The intent that brings the app to the front (the launcher activity, already running task reused). */
    fun createIntent(context: Context): Intent {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        return intent
    }

    /** Opens the app with [extras] (a notification tapped while the app runs). */
    fun navigateTo(flags: Int, extras: Bundle?) {
        val context = appContext ?: return
        val intent = createIntent(context)
        intent.addFlags(flags)
        if (extras != null) intent.putExtras(extras)
        context.startActivity(intent)
    }

    /** The update/permission check of the start popups: nothing to ask here, so the popup queue goes on. */
    fun checkUpdate(activity: Activity?, force: Boolean, callback: PermissionCallback2?) {
        callback?.onDismiss()
    }

    companion object {
        @JvmField
        val instance: WeatherServiceProxy = WeatherServiceProxy()

        @JvmField
        val INSTANCE: WeatherServiceProxy = instance

        @Volatile
        private var appContext: Context? = null

        fun initialize(context: Context?) {
            if (context != null) appContext = context.applicationContext
        }

        fun bindContext(context: Context?) = initialize(context)

        fun startService(context: Context?) = initialize(context)

        fun isServiceReady(): Boolean = instance.isServiceReady()
    }
}
