package unnamed

import com.zalrilor.locationservice.bean.OsLocationCityInfo

/** The end of the start-up location request (permission dialogs and locating): located or not, with the city. */
interface LocationCallback2 {
    fun onLocation(hasLocation: Boolean, locationCityInfo: OsLocationCityInfo? = null)

    /** The same end without a city (the dialogs' paths that stop before locating). */
    fun onLocationResult(hasLocation: Boolean) = onLocation(hasLocation, null)
}
