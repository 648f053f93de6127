/*
 * Forwards feedback-view calls to the WeatherMainService, which is fetched from ServiceLocator on
 * every call. When no service is found, createWeatherView returns null and the other methods do
 * nothing.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.service.main.WeatherMainService

/**
 * 天气模块
 */
object WeatherServiceHelper {
    fun createWeatherView(activity: FragmentActivity): ViewGroup? {
        return getWeatherService()?.createFeedBackView(activity)
    }

    fun getWeatherService(): WeatherMainService? {
        return ServiceLocator.getInstance().getService(WeatherMainService::class.java)
    }

    fun attachWeatherView(
        activity: Context,
        resId: Int
    ) {
        getWeatherService()?.openFeedBack(activity, resId)
    }

    fun forwardActivityResult(requestCode: Int, resultCode: Int) {
        getWeatherService()?.onFeedBackResult(requestCode, resultCode)
    }
}
