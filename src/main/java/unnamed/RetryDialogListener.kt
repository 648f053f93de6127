package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * The location failure dialog's buttons for [LocationController]: retry locates again, "open setting" opens the
 * phone's location settings, cancel tells the controller's listener.
 */
class RetryDialogListener(private val context: Context, private val controller: LocationController) : LocationDialogListener {

    override fun clickRetry() {
        controller.requestLocation()
    }

    override fun clickOpenSetting() {
        try {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun clickCancel() {
        controller.getLocationListener()?.onCancel()
    }
}
