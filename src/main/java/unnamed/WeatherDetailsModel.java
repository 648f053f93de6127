package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.BaseModel;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.util.List;

import io.reactivex.Observable;

/** One day's detail page model: the 24 hours of that day for the city (WeatherApi through the repository manager). */
public class WeatherDetailsModel extends BaseModel {
    public WeatherDetailsModel(ServiceRepository repositoryManager) {
        super(repositoryManager);
    }

    public Observable<BaseResponse<List<QjHours72Bean.HoursEntity>>> requestOneDay24HourData(String areaCode, String dateStr) {
        return mRepositoryManager.obtainRetrofitService(WeatherApi.class).getDayHours(areaCode, dateStr);
    }
}
