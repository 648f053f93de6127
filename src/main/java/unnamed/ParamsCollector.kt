/*
 * Builds a request parameter map from the weather manager's air quality info. The map holds
 * coordinates only for a located city, always an area code, and a flag telling whether the
 * location is a located city. A shared instance is created lazily.
 */
package unnamed

class ParamsCollector {
    fun buildParams(): MutableMap<String, String> {
        val locationInfo = WeatherManager.getInstance().airQualityInfo
        // The capacity of 4 matches the most entries this method can add.
        val requestData: MutableMap<String, String> = HashMap(4)

        if (locationInfo != null && locationInfo.isLocationCity) {
            // Null coordinates are stored as empty strings rather than being skipped.
            requestData.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                locationInfo.latitude.orEmpty()
            )
            requestData.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                locationInfo.longitude.orEmpty()
            )
        }

        // This entry is always present and is empty when there is no info.
        requestData.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            locationInfo?.areaCode.orEmpty()
        )

        val locationFlag = if (locationInfo != null && locationInfo.isLocationCity) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        requestData.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            locationFlag
        )

        return requestData
    }

    companion object {
        private var instance: ParamsCollector? = null

        @Synchronized
        fun getInstance(): ParamsCollector {
            return ensureInstance()
        }

        /**
         * Only getInstance holds the lock, so a direct call here may race and create a second
         * instance.
         */
        fun ensureInstance(): ParamsCollector {
            return instance ?: ParamsCollector().also {
                setInstance(it)
            }
        }

        private fun setInstance(value: ParamsCollector?) {
            instance = value
        }
    }
}
