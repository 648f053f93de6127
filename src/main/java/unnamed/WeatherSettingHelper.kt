/*
 * Keeps a single lazily built helper that passes settings-screen work to a SettingTabDelegate
 * found through ServiceLocator. The fragment class getters ask that delegate for the settings and
 * search-weather fragment classes, and they return null when it cannot be found.
 * updateLeftViewWeather copies one day's weather into an EditUpDateEntity and hands it to the
 * delegate together with the area code.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import com.comm.common_res.entity.D45WeatherX
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.setting.SettingTabDelegate

class WeatherSettingHelper private constructor() {
    private var settingTabDelegate: SettingTabDelegate? = null

    companion object {
        val instance: WeatherSettingHelper
            get() {
                return lazyInstance.value
            }

        private val lazyInstance: Lazy<WeatherSettingHelper> =
            lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
                WeatherSettingHelper()
            }
    }

    fun getDelegate(): SettingTabDelegate? {
        // A null lookup is not stored, so each later call asks the service locator again until it
        // returns a delegate.
        if (settingTabDelegate == null) {
            settingTabDelegate = ServiceLocator.get().service(SettingTabDelegate::class.java)
        }
        return settingTabDelegate
    }

    fun getSettingFragment(mContext: Context?): Class<out Fragment>? {
        // When a delegate exists, mContext is force-unwrapped, so a null context throws
        // NullPointerException; without a delegate, null is returned whatever the context.
        return if (getDelegate() == null) null else
            getDelegate()?.provideSettingFragment(mContext!!)
    }
    fun updateLeftViewWeather(areaCode:String?,
                                      currentCityTodayWeather: D45WeatherX?){
        val delegate = getDelegate()
        if (delegate == null){
            return
        }
        // Stays null when no weather is given, and the delegate is then still called with a null
        // entity.
        var editUpDateEntity:EditUpDateEntity? = null
        if (currentCityTodayWeather != null){
            editUpDateEntity = EditUpDateEntity()
            editUpDateEntity.setToday(currentCityTodayWeather.isToday())
            editUpDateEntity.setDate(currentCityTodayWeather.getDate())
            editUpDateEntity.setMaxTemp(currentCityTodayWeather.maxTemp)
            editUpDateEntity.setMinTemp(currentCityTodayWeather.minTemp)
            editUpDateEntity.setSunSetTime(currentCityTodayWeather.getSunsetLong())
            editUpDateEntity.setSunRiseTime(currentCityTodayWeather.getSunriseLong())
            // At night this holds the night sky value, which is still stored through
            // setSkyDayValue.
            val dayWeatherValue =
                if (currentCityTodayWeather.isNight()) {
                    currentCityTodayWeather.getSkyNightValue()
                } else {
                    currentCityTodayWeather.getSkyDayValue()
                }
            editUpDateEntity.setSkyDayValue(dayWeatherValue)
            Logger.log(StringDecoder.a(byteArrayOf(), byteArrayOf()),
                StringDecoder.a(byteArrayOf(), byteArrayOf()) + editUpDateEntity.skyDayValue + StringDecoder.a(byteArrayOf(), byteArrayOf())
                        + currentCityTodayWeather.isNight())
        }
         delegate.refreshLeftViewTodayWeather(areaCode,editUpDateEntity)
    }


    /** The main page's forms of the settings and city tabs' fragment classes. */
    @Suppress("UNCHECKED_CAST")
    fun getSettingFragmentClass(mContext: Context?): Class<Fragment>? = getSettingFragment(mContext) as Class<Fragment>?

    @Suppress("UNCHECKED_CAST")
    fun getSearchWeatherFragmentClass(mContext: Context?): Class<Fragment>? =
        getSearchWeatherFragment(mContext) as Class<Fragment>?

    /** The main page's today weather of a city: the settings tab's left view shows it. */
    fun saveTodayWeather(areaCode: String?, today: D45WeatherX?) = updateLeftViewWeather(areaCode, today)

    fun getSearchWeatherFragment(mContext: Context?): Class<out Fragment>? {
        // Follows getSettingFragment: it returns null without a delegate, and a null context
        // throws once a delegate exists.
        return if (getDelegate() == null) null else
            getDelegate()?.provideSearchWeatherFragment(mContext!!)
    }

}
