package com.service.main

import com.alibaba.android.arouter.facade.template.IProvider
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import unnamed.PermissionCallback2

/**
 * The main module's service (main screen, tabs, widgets, feedback), implemented by QjWeatherMainDelegateImpl.
 */
interface WeatherMainService : IProvider {
    fun refreshWidgets(context: Context)

    fun openPersonalRank(context: Context)

    fun initDefaultFlag()

    /** Asks the upgrade service whether a newer version is out (isUserManual: the user asked); callback hears the end. */
    fun checkUpgrade(activity: FragmentActivity, isUserManual: Boolean, callback: PermissionCallback2)

    fun createFeedBackView(activity: FragmentActivity): ViewGroup

    fun createMainIntent(context: Context): Intent

    /** The pay pages' name of [createMainIntent]: the main screen's intent. */
    fun getMainIntent(context: Context): Intent = createMainIntent(context)

    fun setTabVisible(isShow: Boolean)

    fun initWeatherWidgets(application: Application)

    fun supportDialogInFragment(): Boolean

    /**
     * Whether the main screen holds a popup of its own that the home popup queue must wait for
     * (DialogQueue.checkAndStart then only marks itself ready). The main screen keeps none back.
     */
    fun hasPendingPopup(): Boolean = false

    /** Whether the user has left the tabs where the home popups may show (the popup tasks then give up their turn). */
    fun isTabSwitched(): Boolean = !supportDialogInFragment()

    /** The popup-ad task's name for [isTabSwitched]: the popup gives up its turn. */
    fun isPopupBlocked(): Boolean = isTabSwitched()

    /** The phone-bill popup task's name for [isTabSwitched]. */
    fun isMainTop(): Boolean = isTabSwitched()

    fun isHotStartSent(): Boolean

    fun isAppFlagEnabled(): Boolean

    fun openFeedBack(context: Context, parentId: Int)

    fun setCurrentSelectTab(tab: String)

    fun refreshWidgetsSafely(context: Context)

    fun hasVoiceTab(): Boolean

    fun refreshTodayWeather(city: String, info: String)

    fun refreshCityCodes()

    fun switchToHomeTab()

    fun getCurrentSelectTab(): String

    fun onFeedBackResult(requestCode: Int, resultCode: Int)

    /** The feedback view under the name the feedback pages call it (WeatherServiceHelper). */
    fun createWeatherView(activity: FragmentActivity): ViewGroup? = createFeedBackView(activity)

    /** Opens the feedback page for a reply to feedback parentId (WeatherServiceHelper's name). */
    fun attachWeatherView(context: Context, parentId: Int) = openFeedBack(context, parentId)

    /** Whether the main screen may show the start-up dialog now (MainStartupPresenter's name). */
    fun shouldShowDialog(): Boolean = supportDialogInFragment()

    /** Forwards a picked image's activity result to the feedback view (WeatherServiceHelper's name). */
    fun onActivityResult(requestCode: Int, resultCode: Int) = onFeedBackResult(requestCode, resultCode)
}
