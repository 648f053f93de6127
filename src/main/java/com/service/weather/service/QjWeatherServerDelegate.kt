package com.service.weather.service

import com.alibaba.android.arouter.facade.template.IProvider
import android.app.Activity
import android.app.Dialog
import android.content.Context
import androidx.fragment.app.Fragment
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import unnamed.AreaCity
import unnamed.CityLocation
import unnamed.WeatherInfo

/**
 * QjWeatherServerDelegate (implemented by QjWeatherDelegateImpl).
 */
interface QjWeatherServerDelegate : IProvider {
    fun getWeatherSummary(): WeatherInfo?

    fun getCityInfo(): AreaCity

    fun navigateTo(pageId: String)

    fun isFeatureEnabled(): Boolean

    fun getOrCreateCityInfo(): CityLocation

    fun notifyBackPressed()

    fun enableFeature()

    fun clearLocationFlags()

    /** The main screen's name for it (QjMainActivity, on a tab switch): the paused dialog queue goes on (clearLocationFlags). */
    fun dispatchDialogCheck() = clearLocationFlags()

    fun openUrl(url: String?)

    /** The red packet page's name of [openUrl]: opens a web page of the app. */
    fun openWebPage(url: String?) = openUrl(url)

    fun getTemperatureText(): String

    fun cacheWeatherJson(areaCode: String, realTimeWeatherBean: String)

    fun setDetailFragment(qjWeather15DetailFragment: Fragment?)

    fun getCurrentPageId(): String

    fun openWeatherShare(context: Context, temperature: String, areaCode: String, cityName: String, date: String, sourcePage: String)

    fun getWebViewFragmentClass(context: Context): Class<Fragment>

    /** Loads the voice tab's speech data (today/tomorrow and the 15-day look-back) of the current city. */
    fun loadVoiceData(activity: Activity, callback: unnamed.VoiceCallback?)

    /** Settles the area code of a located place (the located city's code); the callback hears the answer. */
    fun requestAreaCode2(activity: Activity, weatherWeather: OsLocationCityInfo?, callback: unnamed.AreaCodeCallback)

    /** The home popup queue's dialog ad of a page (container: the fragment it shows over); null when none shows. */
    fun createDialog(activity: Context, container: Fragment?, callback: unnamed.AdCallback4): Dialog?

    /** Loads the real-time weather of the located city (else the chosen one) from the backend into the callback. */
    fun loadRealTimeData(activity: Activity, callback: unnamed.RealTimeCallback)

    /** Loads the hour-focus text of the located city (else the chosen one) from the backend into the callback. */
    fun loadHourlyFocus(activity: Activity, customerLocation: Boolean, callback: unnamed.HourFocusCallback)

    // The names WeatherManager calls these by (one thing, two names: the implemented one does the work).
    fun getWeatherInfo(): WeatherInfo? = getWeatherSummary()

    fun getCityLocation(): CityLocation? = getOrCreateCityInfo()

    /** The current city as RequestHeaders reads it (its cityId is the area code sent with each request). */
    fun getCurrentCity(): CityLocation = getOrCreateCityInfo()

    fun getAreaName(): String = getCurrentPageId()

    fun getCityName(): String = getTemperatureText()

    fun saveWeatherCache(areaCode: String, weatherBean: String) = cacheWeatherJson(areaCode, weatherBean)

    fun reportPageView(pageId: String) = navigateTo(pageId)

    fun reportWeatherPage(context: Context, temperature: String, areaCode: String, cityName: String, date: String, sourcePage: String) =
        openWeatherShare(context, temperature, areaCode, cityName, date, sourcePage)

    /** The main page's exit check: whether the exit coupon popup was shown already (isFeatureEnabled). */
    fun isServerReady(): Boolean = isFeatureEnabled()

    /** The main page's exit: the exit coupon popup counts as shown (enableFeature). */
    fun prepareExit() = enableFeature()

    /**
     * Asks the phone for the location permission for a popup (scene: the asking popup, may be null); the callback
     * hears onPermissionGranted when granted, onWarning when refused (may ask again), onError when refused for good.
     */
    fun requestLocationPermission(activity: androidx.fragment.app.FragmentActivity, scene: String?, callback: unnamed.AdCallback4?) {
        unnamed.PermissionChecker.get().requestPermissions(activity, object : unnamed.PermissionResultCallback {
            override fun onGranted(permissions: List<String>) {
                callback?.onPermissionGranted()
            }

            override fun onPermissionsDenied(permissions: List<String>) {
                callback?.onWarning(permissions.joinToString())
            }

            override fun onPermissionsCancelled() {
                callback?.onWarning("")
            }

            override fun onPermissionsPermanentlyDenied(permissions: List<String>) {
                callback?.onError(permissions.joinToString())
            }
        }, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
