package unnamed;

import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;

import java.util.List;

/** The weather-alert detail screen as its presenter sees it: it is handed the city's alerts (null when none came). */
public interface AlertWarnDetailView extends IBaseView {

    void setAlertWarnCollection(List<QjWarnWeatherPushEntity> alertWarnCollection);
}
