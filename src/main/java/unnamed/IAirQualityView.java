package unnamed;

import android.app.Activity;

import com.pridenor.weather.business.airquality.bean.QjAirQualityCollection;

/** The air-quality screen as its presenter sees it: it is handed the city's air-quality collection. */
public interface IAirQualityView extends IBaseView {

    Activity getActivity();

    /**
     * @param from        where the request came from (2: a pull to refresh, which shows loading)
     * @param fromNetwork the data came from the network (else from the cache)
     * @param expired     some cached part is out of date
     * @param withRealAqi the cached real-time AQI was read as well
     * @param isHour      the hourly part was asked for
     */
    void setAirQualityCollection(QjAirQualityCollection collection, int from, boolean fromNetwork, boolean expired,
                                 boolean withRealAqi, boolean isHour);
}
