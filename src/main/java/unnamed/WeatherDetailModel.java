package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.pridenor.weather.main.bean.QjWeather45DayBean;

import io.reactivex.Observable;

/** The 15-day detail page's model as its presenter sees it: the days of a followed city (by its key). */
public interface WeatherDetailModel extends IModel {
    Observable<BaseResponse<QjWeather45DayBean>> getWeather15DayList(String attentionCityKey);
}
