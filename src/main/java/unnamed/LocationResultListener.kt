/*
 * Receives location results, logs the status and failure reason, and forwards the status with the
 * city info to the controller.
 */
package unnamed

import com.zalrilor.locationservice.bean.LocationStatus
import com.zalrilor.locationservice.bean.OsLocationResultBean

class LocationResultListener(private val controller: LocationController) : LocationCallback {
    override fun onLocationResult(resultBean: OsLocationResultBean) {

        Logger2.logger.log(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            (StringDecoder.decode(byteArrayOf(), byteArrayOf())).plus(resultBean.locationStatus)
                .plus("    ")
                .plus(resultBean.locationFailedReason)
        )

        // Every result is forwarded, whether it succeeded or failed, and no status is filtered out
        // here.
        controller.forwardStatus(
            resultBean.locationStatus,
            resultBean.locationCityInfo
        )

        val currentStatus = resultBean.locationStatus
        val runningStatus = LocationStatus.LOCATION_RUNNING

        return
    }
}
