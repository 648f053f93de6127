/*
 * Gives the app one shared instance that forwards animation calls to an optional
 * WeatherAnimService. Each method does nothing when the service is null, and in that case
 * createView returns null.
 */
package unnamed

import android.app.Activity
import android.util.Log
import android.view.View

import com.zalrilor.weatheranim.bean.UpdateBgEntity
import com.zalrilor.weatheranim.service.WeatherAnimService

class WeatherAnimManager {

    /**
     * Looked up once, when the instance is built, and never reassigned afterwards.
     */
    private var service: WeatherAnimService? = ServiceLocator.getInstance().getService(WeatherAnimService::class.java)

    companion object {

        val instance: WeatherAnimManager = Holder.get()
            get() {
                return field
            }
    }

    private object Holder {
        private val manager = WeatherAnimManager()

        fun get(): WeatherAnimManager {
            return manager
        }
    }

    fun createView(activity: Activity?): View? {
        Log.w(StringDecoder.a(byteArrayOf(), byteArrayOf()), StringDecoder.a(byteArrayOf(), byteArrayOf()) + service)
        service?.run {
            return getAnimView(activity)
        }
        return null
    }

    fun stop() {
        service?.run {
            stopAnim()
        }
    }

    fun destroy() {
        service?.run {
            onDestroy()
        }
    }

    fun pause() {
        service?.run {
            onPause()
        }
    }

    fun resume() {
        service?.run {
            onResume()
        }
    }

    fun setGyroscope(isGyroscope: Boolean) {
        service?.run {
            setGyroscopeEnabled(isGyroscope)
        }
    }

    fun updateBg(entity: UpdateBgEntity?) {
        service?.run {
            // When a service is present, a null entity throws here; when there is no service, a
            // null entity is ignored.
            updateBackground(entity!!)
        }
    }
}
