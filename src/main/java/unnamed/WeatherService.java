package unnamed;

import com.comm.common_res.entity.weather.WeatherBean;
import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The backend's weather request for the home-screen widgets (WeatherWidgetManager). The path is this build's own. */
public interface WeatherService {
    @GET("api/weather/widget")
    Observable<BaseResponse<WeatherBean>> getWeather(@Query("areaCode") String areaCode,
                                                     @Query("province") String province,
                                                     @Query("city") String city,
                                                     @Query("isPosition") int isPosition,
                                                     @Query("lang") String lang);
}
