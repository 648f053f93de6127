/*
 * Receives result beans from the location service and logs each status with its failure reason. It
 * then passes the status and city info to the owning LocationHelper2, which decides on dialogs and
 * listener calls.
 */
package unnamed

import com.zalrilor.locationservice.bean.LocationStatus
import com.zalrilor.locationservice.bean.OsLocationResultBean

internal class LocationResultCallback(private val helper: LocationHelper2) : LocationCallback {

    override fun onLocationResult(result: OsLocationResultBean) {
        Logger2.log(
            Transcoder.decode(byteArrayOf(), byteArrayOf()),
            Transcoder.decode(byteArrayOf(), byteArrayOf()) + result.locationStatus +
                    "    " + result.locationFailedReason
        )

        helper.onLocationResult(result.locationStatus, result.locationCityInfo)

        when (result.locationStatus) {
            LocationStatus.LOCATION_RUNNING -> { /* UI handled by helper */ }
            else -> {
            }
        }
    }
}
