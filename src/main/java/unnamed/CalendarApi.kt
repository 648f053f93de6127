package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET

/** The calendar (almanac) API of the welcome page: data is the packed CalendarBean JSON (CodecUtils). */
interface CalendarApi {
    @GET("api/start/calendar")
    suspend fun fetchCalendar(): BaseResponse<String>?
}
