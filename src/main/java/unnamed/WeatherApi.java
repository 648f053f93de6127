/*
 * A Retrofit interface of three GET calls, each giving an Rx Observable of the backend's
 * BaseResponse wrapper. Every argument is a plain query parameter, and a String argument that is
 * null is left out of the URL. The day forecast and the day's hours are keyed by areaCode, while
 * the minute rain call is keyed by longitude and latitude.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.weather.main.bean.QjHours72Bean;
import com.pridenor.weather.main.bean.QjWeather45DayBean;
import com.pridenor.weather.main.bean.QjWeatherBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The backend's day forecasts (Retrofit, Rx): a city's days (the encrypted d45_weather of QjWeather45DayBean; a
 * located city also sends when and where it was last located) and the 24 hours of one day.
 */
public interface WeatherApi {
    /**
     * isPosition is an int, so it is always sent, unlike the String parameters, which drop out
     * when null.
     */
    @GET("api/weather/days")
    Observable<BaseResponse<QjWeather45DayBean>> getWeather(@Query("areaCode") String areaCode,
                                                           @Query("updateTime") String updateTime,
                                                           @Query("lastProvinceId") String lastProvinceId,
                                                           @Query("isPosition") int isPosition,
                                                           @Query("keys") String keys);

    /**
     * The hours arrive as a bare list of HoursEntity in the response data, not wrapped in
     * QjHours72Bean; date picks the day.
     */
    @GET("api/weather/hours")
    Observable<BaseResponse<List<QjHours72Bean.HoursEntity>>> getDayHours(@Query("areaCode") String areaCode,
                                                                          @Query("date") String date);

    /**
     * Longitude and latitude go as strings; minutelyType is always sent, while apiSign is omitted
     * when null.
     */
    @GET("api/weather/minutely")
    Observable<BaseResponse<QjWeatherBean>> getMinutelyRain(@Query("lon") String lon,
                                                           @Query("lat") String lat,
                                                           @Query("minutelyDay") String minutelyDay,
                                                           @Query("minutelyType") int minutelyType,
                                                           @Query("apiSign") String apiSign);
}
