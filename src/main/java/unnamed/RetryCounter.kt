package unnamed

/** How many times in a row the home's weather request failed (WeatherFetchRetry retries once, then uses the cache). */
object RetryCounter {
    @JvmStatic
    var count: Int = 0
}
