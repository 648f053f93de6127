package unnamed

import com.jess.arms.mvp.IView
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather

/** The 45-day page (QjFortyFiveDaysActivity) as its presenter (QjMainPresenter) sees it. */
interface WeatherView : IView {
    /** The page itself. */
    fun getActivity(): android.app.Activity

    /** The 45-day outlook the server answered. */
    fun setWeatherData(weatherData45: QjD45AllWeather)

    /** The server answered without an outlook: the page shows its empty state. */
    fun setNoWeatherData()
}
