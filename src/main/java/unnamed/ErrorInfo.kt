package unnamed

/** Why an ad of a position failed to load: the ad library's error code and message. */
data class ErrorInfo(val code: Int, val message: String?)
