/*
 * Declares the weather forecast module's ARouter provider. A host gets the home and voice-detail
 * fragment classes from it, binds it to a context, activity and fragment, and passes in tab, back,
 * location, activity-result and new-intent events.
 */
package com.service.videoplayer

import com.alibaba.android.arouter.facade.template.IProvider
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import com.zalrilor.locationservice.bean.OsLocationCityInfo

/**
 * QjWeatherForecastService (implemented by QjFragmentDelegateImpl).
 */
interface QjWeatherForecastService : IProvider {
    /**
     * Returns a class rather than an instance, so the caller creates the fragment; any Fragment
     * subclass may come back.
     */
    fun getHomeFragmentClass(context: Context): Class<out Fragment>

    fun getVoiceDetailFragmentClass(context: Context): Class<out Fragment>

    fun refreshWeather()

    fun selectTab()

    fun attachContext(context: Context?)

    fun attachActivity(activity: Activity)

    fun bindFragment(fragment: Fragment)

    fun setBackClickListener(backClick: () -> Unit)

    fun receiveLocation(cityInfo: OsLocationCityInfo?)

    fun getLocationName(): String

    fun getLocationCode(): String

    /**
     * Takes the host activity's result arguments unchanged; data may be null.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun onNewIntent(intent: Intent)

    fun setAgreementAccepted()

    /** Queues the upgrade dialog for [showInfoEntity] in the home page's popup queue. */
    fun showUpgradeDialog(
        yes: String,
        no: String,
        showInfoEntity: com.service.upgrade.bean.OsUpgradeShowInfoEntity,
        close: Boolean,
        showNewCallback: unnamed.UpgradeCallback,
        onDialogShow: unnamed.DialogDismissListener?
    )
}
