package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.pridenor.weather.entitys.QjWeatherCombinationBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The air-quality screen's model: asks the backend for a city's weather combination (real-time AQI, health advice,
 * 72 hours, daily AQI, monitoring stations).
 */
public class IAirQualityModel implements IModel {

    /** The backend request; the county / city ids and the country-wide code go along with the area code. */
    public interface Api {
        @GET("api/weather/combination")
        Observable<BaseResponse<QjWeatherCombinationBean>> getWeatherGroup(@Query("areaCode") String areaCode,
                                                                         @Query("countyId") String countyId,
                                                                         @Query("cityId") String cityId,
                                                                         @Query("cityCodeCountry") String cityCodeCountry);
    }

    public Observable<BaseResponse<QjWeatherCombinationBean>> getWeatherGroup(String areaCode, String countyId,
                                                                             String cityId, String cityCodeCountry) {
        return RetrofitHolder.getInstance().getRetrofit().create(Api.class)
                .getWeatherGroup(areaCode, countyId, cityId, cityCodeCountry);
    }

    @Override
    public void onDestroy() {
    }
}
