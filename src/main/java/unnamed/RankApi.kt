package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The ranking API of the weather list (QjRankModel): data is the packed JSON of a QjRankEntity (see CodecUtils). */
interface RankApi {
    /** AQI ranking around the city, for the day asked (dateStr). */
    @GET("api/weatherlist/aqiRank")
    suspend fun getAqiRank(@Query("areaCode") areaCode: String, @Query("dateStr") dateStr: String): BaseResponse<String>?

    /** Temperature ranking around the city: days 1 = hottest first, 2 = coldest first. */
    @GET("api/weatherlist/tempRank")
    suspend fun getTempRank(@Query("areaCode") areaCode: String, @Query("days") days: Int): BaseResponse<String>?
}
