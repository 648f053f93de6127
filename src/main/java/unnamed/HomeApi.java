package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.weather.main.bean.QjWeatherBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's calls of the home page (Retrofit, Rx): the whole weather of a followed city (a located city also
 * sends when and where it was last located, and which page asks), the located city sent up, and the news lines
 * that flip on the home page.
 */
public interface HomeApi {

    @GET("api/weather/info")
    Observable<BaseResponse<QjWeatherBean>> getWeatherGroupData(@Query("areaCode") String areaCode,
                                                               @Query("updateTime") String updateTime,
                                                               @Query("lastProvinceId") String lastProvinceId,
                                                               @Query("isPosition") int isPosition,
                                                               @Query("requestFrom") String requestFrom);

    @POST("api/home/position")
    Observable<BaseResponse<String>> uploadPosition(@Body RequestBody body);

    @GET("api/home/flipperNews")
    Observable<BaseResponse<VersionConfig>> getFlipperNews();
}
