package unnamed;

import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The backend's common calls of the home weather page (Retrofit, Rx): today's weather of the followed cities (their
 * area codes joined, URL-encoded), the area code of a located place (its coordinates) and today in history.
 */
public interface CommonApi {

    @GET("api/weather/attention")
    Observable<BaseResponse<AttentionResponse>> getAttentionCityInfo(@Query("areaCodes") String areaCodes);

    /** The area code of a place (base64 of the area JSON in data, WeatherDataUtils.parseAreaCode reads it). */
    @GET("api/location/areacode")
    Observable<BaseResponse<String>> getAreaCode(@Query("lon") String longitude, @Query("lat") String latitude);

    @GET("api/home/historyToday")
    Observable<BaseResponse<String>> requestHistoryToday();
}
