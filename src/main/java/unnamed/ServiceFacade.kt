/*
 * Resolves the weather-forecast and user services once each, through factory functions, and
 * forwards calls to them. Each public method reads the lazily held service, calls one service
 * method with the caller's arguments unchanged, and returns that method's result or null. Context,
 * activity, fragment, intent, location and back-action setters all target the same weather service
 * instance, so they share whatever state it keeps.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import com.service.user.QjUserService
import com.service.videoplayer.QjWeatherForecastService

/**
 * Null-safe entry point to the weather and user services; every call is skipped
 * when the service could not be resolved.
 */
object ServiceFacade {
    /**
     * Kotlin's default lazy is synchronized, so weatherServiceFactory runs at most once, on first
     * access. A null result is cached too, so the factory is not retried later.
     */
    private val weatherService = lazy { weatherServiceFactory() }
    /**
     * Same once-only resolution for the user service, which is used only by the two registration
     * methods.
     */
    private val userService = lazy { userServiceFactory() }

    fun getWeatherService(): QjWeatherForecastService? {
        return weatherService.value
    }

    fun getUserService(): QjUserService? {
        return userService.value
    }

    /**
     * Returns null when the weather service is absent, so callers must handle a missing fragment
     * class.
     */
    fun getWeatherFragmentClass(context: Context): Class<out Fragment>? {
        return getWeatherService()?.getHomeFragmentClass(context)
    }

    fun getWeatherDetailFragmentClass(context: Context): Class<out Fragment>? {
        return getWeatherService()?.getVoiceDetailFragmentClass(context)
    }

    fun initForecast(context: Context?) {
        getWeatherService()?.attachContext(context)
    }

    fun openWeather(activity: Activity) {
        getWeatherService()?.attachActivity(activity)
    }

    fun setBackAction(back: () -> Unit) {
        getWeatherService()?.setBackClickListener(back)
    }

    fun updateLocation(cityInfo: OsLocationCityInfo?) {
        getWeatherService()?.receiveLocation(cityInfo)
    }

    fun registerUserCallback(callback: DataCallback) {
        getUserService()?.registerUserCallback(callback)
    }

    fun handleNewIntent(intent: Intent) {
        getWeatherService()?.onNewIntent(intent)
    }

    fun refreshWeather() {
        getWeatherService()?.refreshWeather()
    }

    /**
     * Forwards to the service's setAgreementAccepted and passes nothing else.
     */
    fun resumeWeather() {
        getWeatherService()?.setAgreementAccepted()
    }

    fun attachFragment(fragment: Fragment) {
        getWeatherService()?.bindFragment(fragment)
    }

    /**
     * Forwards to refreshWeather on the weather service.
     */
    fun destroyWeather() {
        getWeatherService()?.refreshWeather()
    }

    fun registerUserListener(callback: LoginCallback) {
        getUserService()?.registerUserListener(callback)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        getWeatherService()?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The title is the service's location name, and the description below is its location code.
     */
    fun getForecastTitle(): String? {
        return getWeatherService()?.getLocationName()
    }

    fun getForecastDesc(): String? {
        return getWeatherService()?.getLocationCode()
    }

    /**
     * All six arguments pass through unchanged. When the weather service is absent, no dialog is
     * shown and neither callback is invoked.
     */
    fun showUpgradeDialog(
            yes: String,
            no: String,
            showInfoEntity: OsUpgradeShowInfoEntity,
            close: Boolean,
            showNewCallback: UpgradeCallback,
            onDialogDismiss: DialogDismissListener
    ) {
        getWeatherService()?.showUpgradeDialog(
                yes,
                no,
                showInfoEntity,
                close,
                showNewCallback,
                onDialogDismiss
        )
    }
}
