package unnamed

import com.service.weather.service.QjWeatherServerDelegate

/** How [WeatherManager] gets the weather service (its lazy initializer): the service locator's one. */
object WeatherDelegateFactory {
    @JvmStatic
    val factory: () -> QjWeatherServerDelegate? = {
        ServiceLocator.getInstance().getService(QjWeatherServerDelegate::class.java)
    }
}
