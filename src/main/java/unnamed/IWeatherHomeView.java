package unnamed;

import android.app.Activity;

import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;
import java.util.Map;

/**
 * The home weather page as its presenter (QjWeatherHomePresenter) sees it: the followed cities (none, their list,
 * their weather, removed ones), the located city found or not, and the real-time weather of the city shown.
 */
public interface IWeatherHomeView extends IBaseView {

    void showEmpty();

    void showAttentionList(List<AttentionCityEntity> attentionCities);

    void showAttentionWeathers(List<AttentionCityEntity> attentionCities);

    void removeCity(AttentionCityEntity entity);

    void removeCities(Map<String, AttentionCityEntity> cityEntityMap);

    void updateLocationSuccess(AttentionCityEntity entity);

    void updateLocationFailure();

    void showRealTimeWeather(QjRealTimeWeatherBean realTimeBean);

    Activity getParentActivity();
}
