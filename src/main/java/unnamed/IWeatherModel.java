package unnamed;

import androidx.annotation.NonNull;

import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.pridenor.weather.main.bean.QjWeatherBean;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * The home weather page's model (QjWeatherHomeModel): the followed cities kept on the phone and the backend's
 * answers for them (today's weather of each, the area code of a located place, the city's whole weather, the
 * located city sent up, today in history).
 */
public interface IWeatherModel extends IModel {

    Observable<BaseResponse<AttentionResponse>> getAttentionCityInfo(String addr);

    Observable<BaseResponse<String>> getAreaCode(String operateVersion, String longOrLat);

    List<AttentionCityEntity> querySortAttentionCityWeatherEntitys();

    void saveOrUpdateAttentionCityWeather(List<AttentionCityEntity> attentionCityList);

    Observable<BaseResponse<String>> uploadPositionCity(RequestBody requestBody);

    Observable<BaseResponse<String>> requestHistoryToday();

    Observable<BaseResponse<QjWeatherBean>> requestWeatherGroupData(@NonNull AttentionCityEntity attentionCityEntity, String requestFrom);
}
