package unnamed

/** Makes the location result listener of a [LocationController] (used as its lazy initializer). */
class LocationCallbackFactory(private val controller: LocationController) : () -> LocationResultListener {
    override fun invoke(): LocationResultListener = LocationResultListener(controller)
}
