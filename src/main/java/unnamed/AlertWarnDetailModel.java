package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.pridenor.weather.entitys.QjWeatherCombinationBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The alert detail screen's model: asks the backend for a city's combined weather data, whose alert list it shows. */
public class AlertWarnDetailModel implements IModel {

    /** The backend request (the weather combination of one city; type names the parts asked for). */
    public interface Api {
        @GET("api/weather/combination")
        Observable<BaseResponse<QjWeatherCombinationBean>> getWeatherGroup(@Query("areaCode") String areaCode,
                                                                         @Query("type") String type);
    }

    public Observable<BaseResponse<QjWeatherCombinationBean>> getWeatherGroup(String areaCode, String type) {
        return RetrofitHolder.getInstance().getRetrofit().create(Api.class).getWeatherGroup(areaCode, type);
    }

    @Override
    public void onDestroy() {
    }
}
