package unnamed

/** The host of the app's H5 pages (the shopping detail page...); see [ApiEndpoints.getApiHostOverride]. */
object EnDecryptCommManager {
    @JvmStatic
    fun getApiTestUrl(): String = ApiEndpoints.getApiHostOverride()
}
