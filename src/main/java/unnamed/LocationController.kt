/*
 * Requests a location through a service fetched from ServiceLocator, and turns each reported
 * status into its own loading and failure dialogs plus calls on a LocationListener.
 * requestLocation hands the service the fragment and a lazily built callback, and forwardStatus is
 * the entry through which a status reaches dispatchStatus. Dialogs need the activity captured at
 * construction and the showDialogs switch, and dismissDialogs closes any that are open.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalrilor.locationservice.bean.LocationStatus
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.zalrilor.locationservice.service.OsLocationServerDelegate
import java.lang.ref.WeakReference

/**
 * @description 定位请求发起与结果处理，封装定位服务调用
 */
class LocationController(fragment: Fragment, locationListener: LocationListener) {

    /**
     * The default methods route onSuccess, onFailure and onStatus to onLocationSuccess,
     * onSelectCity and onPermissionStatus, so an implementer can override either layer; onCancel
     * and onLocationCallback do nothing by default.
     */
    interface LocationListener {
        fun onSuccess(cityInfo: OsLocationCityInfo?) {
            onLocationSuccess(cityInfo)
        }

        fun onFailure() {
            onSelectCity()
        }

        fun onCancel() {}

        fun onStatus(status: String?) {
            onPermissionStatus(status)
        }

        /** The home page's names: the located city, */
        fun onLocationSuccess(cityinfo: OsLocationCityInfo?) {}

        /** no location: the user picks a city, */
        fun onSelectCity() {}

        /** the location permission's state, */
        fun onPermissionStatus(permissionStatus: String?) {}

        /** and the location callback's own turn. */
        fun onLocationCallback() {}
    }

    private var fragmentRef: WeakReference<Fragment>? = null
    private var activityRef: WeakReference<FragmentActivity>? = null
    /**
     * Taken from the fragment's activity at construction only; if the fragment was not yet
     * attached it stays null and no dialog is ever shown.
     */
    private var contextRef: WeakReference<Context>? = null
    private var listener: LocationListener? = null
    private var locationDelegate: OsLocationServerDelegate? = null
    private var loadingDialog: Dialog? = null
    private var failureDialog: Dialog? = null
    private var retryDialog: Dialog? = null
    private var showDialogs: Boolean = true
    /**
     * Built on first use of callback, after which every request passes the same listener instance.
     */
    private val callbackLazy = lazy(LocationCallbackFactory(this))

    init {
        this.fragmentRef = WeakReference(fragment)
        fragment.activity?.let { contextRef = WeakReference(it) }
        this.listener = locationListener
    }

    /**
     * 检查 fragment 是否已获得授权，出错时视为未授权
     */
    fun hasPermission(fragment: Fragment): Boolean {
        try {
            return PermissionChecker2.getInstance().isGranted(fragment, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * 定位服务当前是否处于定位中
     */
    val isLocating: Boolean
        get() {
            val delegate = this.delegate
            val status = delegate?.getLocationResult()?.locationStatus
            // False when the delegate, its result or the status is null.
            return status === LocationStatus.LOCATION_RUNNING
        }

    fun setShowDialogs(show: Boolean) {
        showDialogs = show
    }
    
    /**
     * Dismiss failures are logged and swallowed so dismissDialogs still reaches the remaining
     * dialogs.
     */
    private fun dismissQuietly(dialog: Dialog?) {
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    fun dismissDialogs() {
        dismissQuietly(loadingDialog)
        dismissQuietly(failureDialog)
        dismissQuietly(retryDialog)
    }
    
    private fun showLoadingDialog() {
        try {
            // A cleared context returns before showDialogs is checked; either way nothing is
            // shown.
            val ctx = contextRef?.get() ?: return
            if (!showDialogs) return
            loadingDialog = LocationDialogs.showLoadingDialog(ctx)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    private fun dismissLoadingDialog() {
        dismissQuietly(loadingDialog)
    }
    
    private fun showFailureDialog() {
        try {
            val ctx = contextRef?.get() ?: return
            // Skips a second failure dialog while one is still showing, so repeated failures do
            // not stack.
            if (failureDialog?.isShowing == true) return
            if (!showDialogs) return
            failureDialog = LocationDialogs.showErrorDialog(ctx, RetryDialogListener(ctx, this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 发起定位请求，优先使用 Fragment，其次使用 Activity
     */
    fun requestLocation() {
        val dg = this.delegate
        try {
            // The fragment is tried first; with both references cleared, or with no delegate, no
            // request is made and no status ever arrives.
            if (fragmentRef != null && fragmentRef?.get() != null) {
                // Fragment 方式
                dg?.requestLocationWithFragment(fragmentRef?.get()!!, callback)
            } else if (activityRef != null && activityRef?.get() != null) {
                // Activity 方式
                dg?.requestLocationWithActivity(activityRef?.get()!!, callback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val callback: LocationResultListener
        get() = callbackLazy.value

    private val delegate: OsLocationServerDelegate?
        get() {
            if (locationDelegate == null) {
                // 从服务定位器获取定位服务
                locationDelegate = ServiceLocator.getInstance().getService(OsLocationServerDelegate::class.java)
                // Turns off the service's own dialogs so only this controller's show; a null
                // service is looked up again on the next access.
                locationDelegate?.setShowDialog(false)
            }
            return locationDelegate
        }

    /**
     * 根据定位状态切换弹窗并通知监听者
     */
    private fun dispatchStatus(status: LocationStatus?, cityInfo: OsLocationCityInfo?) {
        // For example, LOCATION_RUNNING shows the loading dialog, LOCATION_SUCCESS closes it and
        // calls onSuccess, and any other status, null included, closes it, shows the failure
        // dialog and calls onFailure.
        if (status == LocationStatus.LOCATION_RUNNING) {
            showLoadingDialog()
        } else {
            dismissLoadingDialog()
            if (status == LocationStatus.LOCATION_SUCCESS) {
                listener?.onSuccess(cityInfo)
            } else {
                showFailureDialog()
                listener?.onFailure()
            }
        }
    }

    /**
     * 供定位回调转发状态
     */
    internal fun forwardStatus(status: LocationStatus?, cityInfo: OsLocationCityInfo?) {
        dispatchStatus(status, cityInfo)
    }

    internal fun getLocationListener(): LocationListener? {
        return listener
    }
}
