package unnamed

/**
 * Answer of a real-time weather request (QjRealtimeModel): the city's weather as an ItemInfo (label = sky code,
 * detail = sky title, hint = rounded temperature, link = city name, checked = located city), or a failure.
 */
interface WeatherCallback {
    fun onSuccess(info: ItemInfo?)

    fun onFailed()
}
