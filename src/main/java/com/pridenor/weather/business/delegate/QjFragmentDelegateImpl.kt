/*
 * Bridges the weather-forecast service interface to the home fragment and the dialog queue.
 * bindFragment should run first, because the forwarding methods act on the stored home fragment
 * and silently do nothing while it is null. Dialog calls go to the DialogQueue singleton. Location
 * lookups read LocationStore and fall back to an empty string.
 */
package com.pridenor.weather.business.delegate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.jess.arms.base.BaseFragment
import com.pridenor.weather.business.voice.mvp.ui.QjVoiceDetailFragment
import com.pridenor.weather.main.vpfragment.QjHomeFragment
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import com.service.videoplayer.QjWeatherForecastService

import unnamed.AgreementManager
import unnamed.DialogDismissListener
import unnamed.DialogQueue
import unnamed.LocationStore
import unnamed.StringDecoder
import unnamed.UpgradeCallback

@Route(path = "/weatherForcast/service")
class QjFragmentDelegateImpl : QjWeatherForecastService {

    /**
     * Only bindFragment sets this field. It keeps the last QjHomeFragment bound, and binding other
     * fragment types leaves it unchanged.
     */
    var homeFragment: QjHomeFragment? = null
    override fun getHomeFragmentClass(context: Context): Class<out Fragment> {
        return QjHomeFragment::class.java
    }
    override fun getVoiceDetailFragmentClass(context: Context): Class<out Fragment> {
        return QjVoiceDetailFragment::class.java
    }
    override fun init(context: Context?) {

    }

    override fun refreshWeather() {
        DialogQueue.getInstance().release()
    }

    override fun selectTab() {
        // Removes the queued task keyed by 4 only if it is present, so selecting a tab with no
        // such task changes nothing.
        DialogQueue.getInstance().removeTaskIfPresent(4)
    }

    override fun attachContext(context: Context?) {

    }

    override fun attachActivity(activity: Activity) {
        Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), BaseFragment.TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        DialogQueue.getInstance().checkAndStart(activity)
    }

    override fun bindFragment(fragment: Fragment) {
        if (fragment is QjHomeFragment) {
            this.homeFragment = fragment
        }
    }

    override fun setBackClickListener(backClick: () -> Unit) {
        // The callback is registered only when a home fragment is bound. Without one, backClick is
        // never invoked.
        homeFragment?.onBackDownFromActivity {
            backClick()
        }
    }

    override fun receiveLocation(cityInfo: OsLocationCityInfo?) {
        homeFragment?.receiveLocationEvent(cityInfo)
    }

    /**
     * Returns an empty string both when no name is stored and when reading the store throws, so
     * callers never get null.
     */
    override fun getLocationName(): String = try {
        LocationStore.getInstance().locationName ?: ""
    } catch (e: Exception) {
        ""
    }

    override fun getLocationCode(): String = try {
        LocationStore.getInstance().locationCode ?: ""
    } catch (e: Exception) {
        ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        homeFragment?.onResultFromActivity(requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent) {
        // A new intent re-initialises the home fragment, preloads video and then clicks the
        // default city, in that order.
        homeFragment?.apply {
            initIntent(intent)
            preLoadVideo()
            clickDefaultCity()
        }
    }

    override fun showUpgradeDialog(
        yes: String,
        no: String,
        showInfoEntity: OsUpgradeShowInfoEntity,
        close: Boolean,
        showNewCallback: UpgradeCallback,
        onDialogShow: DialogDismissListener?
    ) {
        // Queues the upgrade dialog instead of showing it directly, passing every argument through
        // unchanged.
        DialogQueue.getInstance().enqueuePopup(yes, no, showInfoEntity, close, showNewCallback, onDialogShow)
    }

    override fun setAgreementAccepted() {
        AgreementManager.getInstance().setAgreed(true)
    }
}
