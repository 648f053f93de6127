/*
 * Requests a location fix for an activity or fragment through a service delegate and turns each
 * reported status into dialogs and listener calls. requestLocation fetches the delegate lazily and
 * hands it one shared LocationResultCallback, which calls onLocationResult. While the status is
 * running, a loading dialog is shown; after that it is dismissed and either onSuccess is called,
 * or an optional error dialog is shown and onFailure is called. The activity and context are held
 * weakly, so once they are collected, requests and dialogs are skipped; exceptions in these steps
 * are printed and swallowed.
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

class LocationHelper2(activity: FragmentActivity, private var showLocationErrorDialog: Boolean, locationListener: LocationCallback) {
    private var contextRef: WeakReference<Context>? = WeakReference(activity)
    private var activityRef: WeakReference<FragmentActivity>? = WeakReference(activity)
    private var fragmentRef: WeakReference<Fragment>? = null
    private var listener: LocationCallback? = locationListener
    private var errorDialog: Dialog? = null
    private var runningDialog: Dialog? = null
    private var tipDialog: Dialog? = null
    private var serverDelegate: OsLocationServerDelegate? = null

    private var dialogsEnabled = true
    /**
     * Created on first use and then reused, so every request hands the delegate the same callback
     * object, which keeps a strong reference back to this helper.
     */
    private val resultCallbackLazy = lazy { LocationResultCallback(this) }

    constructor(activity: FragmentActivity, locationListener: LocationCallback) : this(activity, true, locationListener)

    fun requestLocation() {
        Logger2.log(
            Transcoder.decode(byteArrayOf(), byteArrayOf()),
            Transcoder.decode(byteArrayOf(), byteArrayOf())
        )

        // With a null delegate the request ends as a log line only; when a fragment is present it
        // takes precedence over the activity.
        val delegate = getServerDelegate()
        try {
            val fragment = fragmentRef?.get()
            if (fragment != null) {
                delegate?.requestLocationInFragment(fragment, getResultCallback())
                return
            }

            val activity = activityRef?.get()
            if (activity != null) {
                delegate?.requestLocationInActivity(activity, getResultCallback())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showRunningDialog() {
        try {
            val context = contextRef?.get() ?: return
            if (!dialogsEnabled) return
            runningDialog = LocationDialogs.showLoadingDialog(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showErrorDialog() {
        try {
            val context = contextRef?.get() ?: return
            // An error dialog still on screen is kept instead of stacking a second one on top of
            // it.
            if (errorDialog?.isShowing == true) {
                return
            }
            if (!dialogsEnabled) return
            errorDialog = LocationDialogs.showErrorDialog(context, LocationErrorListener(context, this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getResultCallback(): LocationResultCallback {
        return resultCallbackLazy.value
    }

    /**
     * Each dialog is dismissed separately, so one failing dismiss does not stop the others; the
     * fields keep their references afterwards.
     */
    fun dismissAllDialogs() {
        dismissDialog(runningDialog)
        dismissDialog(errorDialog)
        dismissDialog(tipDialog)
    }

    private fun dismissDialog(dialog: Dialog?) {
        dialog?.let {
            try {
                it.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getServerDelegate(): OsLocationServerDelegate? {
        // If the lookup returns null, nothing is cached and the next call looks the service up
        // again; configure(false) runs only on a non-null result, once per cached delegate.
        if (serverDelegate == null) {
            serverDelegate = ServiceLocator.getInstance().getService(OsLocationServerDelegate::class.java).apply {
                this?.configure(false)
            }
        }
        return serverDelegate
    }

    private fun dismissRunningDialog() {
        dismissDialog(runningDialog)
    }

    private fun handleStatus(locationStatus: LocationStatus, info: OsLocationCityInfo?) {
        if (locationStatus == LocationStatus.LOCATION_RUNNING) {
            showRunningDialog()
        } else {
            dismissRunningDialog()

            if (locationStatus == LocationStatus.LOCATION_SUCCESS) {
                listener?.onSuccess(info)
            } else {
                if (showLocationErrorDialog) {
                    showErrorDialog()
                }
                listener?.onFailure()
            }
        }
    }

    fun onLocationResult(locationStatus: LocationStatus, info: OsLocationCityInfo?) {
        handleStatus(locationStatus, info)
    }

    fun getLocationListener(): LocationCallback? {
        return listener
    }

    /**
     * Each default forwards to an alternative name, so an implementation may override either
     * onSuccess or onResult, and likewise for the other two pairs.
     */
    interface LocationCallback {
        fun onSuccess(cityInfo: OsLocationCityInfo?) {
            onResult(cityInfo)
        }

        fun onFailure() {
            onError()
        }

        fun onCancel() {
            onDismiss()
        }

        /** The location prompt's names for onSuccess, onFailure and onCancel. */
        fun onResult(locationCityInfo: OsLocationCityInfo?) {}

        fun onError() {}

        fun onDismiss() {}
    }

    /**
     * Lets LocationHelper2(activity, ...) accept a nullable activity and yield null instead of an
     * instance when it is null.
     */
    companion object {
        /** The location prompt's form: (activity, show a countdown, callback); error dialogs follow showCountdown. */
        operator fun invoke(
            activity: FragmentActivity?,
            showCountdown: Boolean,
            locationCallback: LocationCallback
        ): LocationHelper2? = activity?.let { LocationHelper2(it, showCountdown, locationCallback) }
    }
}
