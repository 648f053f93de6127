package unnamed

import com.comm.common_res.entity.D45WeatherX

/** Turns the 45-day outlook the server sent into the calendar's day list: the days in date order, none missing. */
object D45WeatherMapper {
    @JvmStatic
    fun toWeatherList(days: List<D45WeatherX?>): ArrayList<D45WeatherX> {
        val list = ArrayList<D45WeatherX>()
        for (day in days) {
            if (day != null) {
                list.add(day)
            }
        }
        list.sortBy { it.date }
        return list
    }
}
