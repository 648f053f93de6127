package unnamed;

import com.comm.common_res.entity.weather.WeatherBean;
import com.comm.common_sdk.base.response.BaseResponse;

import com.module.fortyfivedays.mvp.entity.QjD45AllWeather;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The backend's weather requests: the home-screen widgets' weather (WeatherWidgetManager) and the 45-day outlook of the
 * current city (the 45-day page's QjMainModel). The paths are this build's own.
 */
public interface WeatherService {
    @GET("api/weather/widget")
    Observable<BaseResponse<WeatherBean>> getWeather(@Query("areaCode") String areaCode,
                                                     @Query("province") String province,
                                                     @Query("city") String city,
                                                     @Query("isPosition") int isPosition,
                                                     @Query("lang") String lang);

    @GET("api/weather/days45")
    Observable<BaseResponse<QjD45AllWeather>> fetchWeather(@Query("keys") String keys, @QueryMap Map<String, String> params);
}
