package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.pridenor.weather.main.bean.QjWeatherBean
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The backend's reminders (ReminderFetcher): the day's weather reminder (the weather answer's reminder part, for the
 * city of the request's parameters) and the calendar reminder (packed JSON, see StringCodec). The paths are this
 * build's own (the replacement server serves them).
 */
interface ReminderApi {
    @GET("api/u4/reminder/weather")
    suspend fun getWeatherReminder(@Query("tag") tag: String, @QueryMap params: Map<String, String>): BaseResponse<QjWeatherBean>?

    @GET("api/u4/reminder/calendar")
    suspend fun getCalendarReminder(): BaseResponse<String>?
}
